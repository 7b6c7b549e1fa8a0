/*
 * Lists recharge options: each row has an rid, a diamond count held as long, a payMoney string and
 * a type.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class RechargeBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int rid;
        private long diamond;
        /**
         * payMoney is text while diamond is numeric, so the amount is kept exactly as received and
         * no rounding happens here.
         */
        private String payMoney;
        private int type;

        public int getRid() {
            return rid;
        }

        public long getDiamond() {
            return diamond;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public int getType() {
            return type;
        }

        /**
         * The only setter in the row, so type is the one field that can differ from what was
         * parsed.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
