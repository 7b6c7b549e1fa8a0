/*
 * Holds a party type's int id and its name, read-only: no code here sets either field.
 */
package com.syretec.and.esport.data.bean;

public class PartyTypeBean {
    private int partyTypeId;
    private String partyTypeName;

    public int getPartyTypeId() {
        return partyTypeId;
    }

    public String getPartyTypeName() {
        return partyTypeName;
    }
}
