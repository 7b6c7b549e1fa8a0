/*
 * Holds a member's nickname and head picture address, both strings with no setters.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionMemberRowBean {
    private String nickname;
    private String headAddr;

    public String getNickname() {
        return nickname;
    }

    public String getHeadAddr() {
        return headAddr;
    }
}
