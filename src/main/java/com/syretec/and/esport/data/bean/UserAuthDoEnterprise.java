/*
 * Wraps a single EnterpriseCertificationBean in the field userAuthDOEnterprise, which stays null
 * until setUserAuthDOEnterprise stores one; the class has no other state or logic.
 */
package com.syretec.and.esport.data.bean;

public class UserAuthDoEnterprise {

    private EnterpriseCertificationBean userAuthDOEnterprise;

    public EnterpriseCertificationBean getUserAuthDOEnterprise() {
        return userAuthDOEnterprise;
    }

    public void setUserAuthDOEnterprise(EnterpriseCertificationBean userAuthDOEnterprise) {
        this.userAuthDOEnterprise = userAuthDOEnterprise;
    }


}
