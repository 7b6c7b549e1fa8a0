/*
 * Holds the result of a friend search as a list of FriendDOListBean rows. Each row is a read-only
 * record with ids for the row, the friend and the host, audit data such as creator, modifier and
 * times, and profile data such as nickname, headAddr, phone and signature.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class SearchFriendsBean {
    private List<FriendDOListBean> friendDOList;

    public List<FriendDOListBean> getFriendDOList() {
        return friendDOList;
    }

    public static class FriendDOListBean {
        /**
         * Every field here, including the ids, the times and isDelete, is a String with no parsing
         * or checks, so callers must convert numbers, dates or flags themselves.
         */
        private String id;
        private String createTime;
        private String creator;
        private String friendId;
        private String headAddr;
        private String hostId;
        private String isDelete;
        private String modifier;
        private String modifyTime;
        private String nickname;
        private String phone;
        private String regid;
        private String signature;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getFriendId() {
            return friendId;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public String getHostId() {
            return hostId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getModifier() {
            return modifier;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegid() {
            return regid;
        }

        public String getSignature() {
            return signature;
        }
    }
}
