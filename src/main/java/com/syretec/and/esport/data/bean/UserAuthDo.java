/*
 * Wraps a single CertificationBean in the field userAuthDO, which stays null until its setter
 * runs; there is no other logic.
 */
package com.syretec.and.esport.data.bean;

public class UserAuthDo {

    private CertificationBean userAuthDO;


    public CertificationBean getUserAuthDO() {
        return userAuthDO;
    }

    public void setUserAuthDO(CertificationBean userAuthDO) {
        this.userAuthDO = userAuthDO;
    }


}
