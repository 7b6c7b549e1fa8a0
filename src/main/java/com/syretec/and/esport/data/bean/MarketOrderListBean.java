/*
 * Holds a total count and a page of order rows. Each row carries identifiers, a shop name and
 * picture, int codes for type and for order, pay and winning states, two price-type and pay-money
 * pairs, exchange and express details, and a long createTime. No row field has a setter.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class MarketOrderListBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int rid;
        private String uuid;
        private String orderNo;
        private String shopName;
        private String pictureAddr;
        /**
         * The int codes here (type, orderState, payState, winningState) are returned raw; this
         * class does not define their meanings.
         */
        private int type;
        private int orderState;
        private int payState;
        private int winningState;
        private int priceType;
        /**
         * priceType1 and payMoney1 sit beside priceType and payMoney as a second pair of the same
         * types; nothing here links or sums the two pairs.
         */
        private int priceType1;
        /**
         * payMoney and payMoney1 are ints, so they top out at 2147483647, whereas
         * MoneyChangeLogBean keeps its amounts as longs.
         */
        private int payMoney;
        private int payMoney1;
        private String exchangeKey;
        private String exchangeAddr;
        private String expressCompany;
        private String expressNo;
        private long createTime;

        public int getRid() {
            return rid;
        }

        public String getUuid() {
            return uuid;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public int getType() {
            return type;
        }

        public int getOrderState() {
            return orderState;
        }

        public int getPayState() {
            return payState;
        }

        public int getWinningState() {
            return winningState;
        }

        public int getPriceType() {
            return priceType;
        }

        public int getPriceType1() {
            return priceType1;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public int getPayMoney1() {
            return payMoney1;
        }

        public String getExchangeKey() {
            return exchangeKey;
        }

        public String getExchangeAddr() {
            return exchangeAddr;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
