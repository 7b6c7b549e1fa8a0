/*
 * Pay result made of a sign string and a nested response object. Field names use underscores and
 * the getters keep them as they are, so each getter name matches its field.
 */
package com.syretec.and.esport.data.bean;

public class AliResultBean {
    private String sign;
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public String getSign() {
        return sign;
    }

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    /**
     * Every value here is kept as text, total_amount and timestamp included, so callers must parse
     * it before any arithmetic or comparison of times.
     */
    public static class AlipayTradeAppPayResponseBean {
        private String code;
        private String app_id;
        private String auth_app_id;
        private String charset;
        private String timestamp;
        private String total_amount;
        private String trade_no;
        private String seller_id;
        private String out_trade_no;

        public String getCode() {
            return code;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getAuth_app_id() {
            return auth_app_id;
        }

        public String getCharset() {
            return charset;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
