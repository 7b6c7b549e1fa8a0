/*
 * Holds one int score, 0 until filled.
 */
package com.syretec.and.esport.data.bean;

public class GradeBean {
    private int score;

    public int getScore() {
        return score;
    }
}
