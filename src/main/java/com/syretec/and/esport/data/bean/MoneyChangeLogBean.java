/*
 * Wraps a list of change rows, each with a long changeMoney, an int moneyType, a mark string and a
 * long createTime.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class MoneyChangeLogBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * A long, so amounts beyond the int range fit, unlike payMoney in MarketOrderListBean.
         */
        private long changeMoney;
        private int moneyType;
        private String mark;
        private long createTime;

        public long getChangeMoney() {
            return changeMoney;
        }

        public int getMoneyType() {
            return moneyType;
        }

        public String getMark() {
            return mark;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
