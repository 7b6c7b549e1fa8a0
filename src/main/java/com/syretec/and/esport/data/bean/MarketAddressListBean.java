/*
 * Wraps a list of address rows, each with an int rid, contact and location strings, a creator and
 * a long createTime. Only the row type is Serializable, so one address can be serialized on its
 * own while the wrapper cannot.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

public class MarketAddressListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * rid is an int and reads 0 when unfilled, which callers cannot tell apart from a real id
         * of 0.
         */
        private int rid;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String address;
        /**
         * postcode is text, so leading zeros survive.
         */
        private String postcode;
        private String creator;
        private long createTime;

        public int getRid() {
            return rid;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCreator() {
            return creator;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
