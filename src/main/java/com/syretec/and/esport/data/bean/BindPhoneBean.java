/*
 * Carries the bind string returned inside BaseBean by UserApi.checkBindApi.
 */
package com.syretec.and.esport.data.bean;

public class BindPhoneBean {
    private String bind;

    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }
}
