/*
 * The outer class has no fields of its own; it only declares the nested UserInfoDOListBean, a
 * read-only nickname, headAddr and signature.
 */
package com.syretec.and.esport.data.bean;

public class SearchUserBean {
    public static class UserInfoDOListBean {
        private String nickname;
        private String headAddr;
        private String signature;

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public String getSignature() {
            return signature;
        }
    }
}
