/*
 * Wraps a single int, isApply, which reads as 0 until it is set.
 */
package com.syretec.and.esport.data.bean;

public class JudgeTeamApplyBean {

    /**
     * isApply : 0
     */

    private int isApply;

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }
}
