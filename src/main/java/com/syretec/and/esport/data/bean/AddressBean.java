package com.syretec.and.esport.data.bean;

public class AddressBean {
    private String address;

    public String getAddress() {
        return address;
    }
}
