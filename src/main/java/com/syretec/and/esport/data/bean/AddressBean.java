package com.syretec.and.esport.data.bean;

public class AddressBean {
    private String address;

    public String getAddress() {
        return address;
    }

    /** The name a picker's wheel shows, as CreateMarketActivity.onPicked writes it. */
    @Override
    public String toString() {
        return address;
    }
}
