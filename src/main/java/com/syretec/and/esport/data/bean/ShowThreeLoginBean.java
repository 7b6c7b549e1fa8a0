/*
 * The outer class holds no fields; its nested TBean carries three read-only strings named qq,
 * weixin and sina.
 */
package com.syretec.and.esport.data.bean;

public class ShowThreeLoginBean {
    public static class TBean {
        private String qq;
        private String weixin;
        private String sina;

        public String getQq() {
            return qq;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getSina() {
            return sina;
        }
    }
}
