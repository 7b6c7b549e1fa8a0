/*
 * Wraps a list of product rows, each giving a shop id and name, a picture address, a type, a price
 * type, a price and an amount, all read-only.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

public class ProductBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Only this nested row is Serializable while the outer ProductBean is not, so Java
     * serialisation works on a single row but not on the whole reply.
     */
    public static class RowsBean implements Serializable {
        private int shopId;
        private String shopName;
        private String pictureAddr;
        private int type;
        private int priceType;
        /**
         * price is an int, so a value with a fractional part cannot be held here.
         */
        private int price;
        private int amount;

        public int getShopId() {
            return shopId;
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

        public int getPriceType() {
            return priceType;
        }

        public int getPrice() {
            return price;
        }

        public int getAmount() {
            return amount;
        }
    }
}
