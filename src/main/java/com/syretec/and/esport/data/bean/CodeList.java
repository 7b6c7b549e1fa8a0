/*
 * Lottery order codes: a state, a time, the drawn winningNumber and a list of rows, each with its
 * own winningNumber. pos is the only field with a setter, so a row's position can be set after the
 * list arrives.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CodeList {
    private int state;
    private long time;
    private String winningNumber;
    private List<RowsBean> lotteryOrderDetailDOList;

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public String getWinningNumber() {
        return winningNumber;
    }

    public List<RowsBean> getLotteryOrderDetailDOList() {
        return lotteryOrderDetailDOList;
    }

    public static class RowsBean {
        private String winningNumber;
        private int pos;

        public String getWinningNumber() {
            return winningNumber;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
