package com.syretec.and.esport.data.bean;

/**
 * Result body of the remote config: the server addresses and the IS_SHOW_PRO switch that the
 * launcher copies into NetConstants.
 */
public class ConfigInfoBean {
    private String apiAddress;
    private String h5Address;
    private String imAddress;
    private boolean showPro;

    public String getApiAddress() {
        return apiAddress;
    }

    public String getH5Address() {
        return h5Address;
    }

    public String getImAddress() {
        return imAddress;
    }

    public boolean isShowPro() {
        return showPro;
    }
}
