/*
 * Wraps a list of friend rows. The nested row is Serializable while the wrapper is not, and every
 * row field is a String, including the ids, times, isDelete and regid.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

public class FriendsListBean {
    private List<FriendDOListBean> friendDOList;

    public List<FriendDOListBean> getFriendDOList() {
        return friendDOList;
    }

    /**
     * Serializing a row writes all twelve non-transient fields. Values put in through setId,
     * setCreateTime, setCreator, setHostId, setIsDelete, setModifier and setModifyTime have no
     * getters here but are still carried in the serialized form.
     */
    public static class FriendDOListBean implements Serializable {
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
        /**
         * Kept as a String here, while FindUserList holds regid as an int, so values moving
         * between the two need a conversion.
         */
        private String regid;

        /**
         * Every field has a setter, so a row can be built field by field in code as well as filled
         * from outside. Getters exist only for friendId, headAddr, nickname, phone and regid.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getFriendId() {
            return friendId;
        }

        public void setFriendId(String friendId) {
            this.friendId = friendId;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public void setHeadAddr(String headAddr) {
            this.headAddr = headAddr;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegid() {
            return regid;
        }

        public void setRegid(String regid) {
            this.regid = regid;
        }
    }
}
