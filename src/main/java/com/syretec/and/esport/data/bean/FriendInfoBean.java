/*
 * Holds one user's profile view: int isFriend and isApply flags, a UserInfoBean with identity and
 * profile fields, and a list of album photo addresses wrapped in UserAlbumBean. Of the three types
 * only UserInfoBean is Serializable, so that part can be serialized alone while the wrapper and
 * the album rows cannot.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

public class FriendInfoBean {
    private int isFriend;
    private int isApply;
    private UserInfoBean userInfo;
    private List<UserAlbumBean> userAlbum;

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsApply() {
        return isApply;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<UserAlbumBean> getUserAlbum() {
        return userAlbum;
    }

    /**
     * Any field added here must itself be serializable or transient, or serializing an instance
     * throws NotSerializableException.
     */
    public static class UserInfoBean implements Serializable {
        private String uuid;
        private String nickname;
        private String headAddr;
        private String signature;
        private int sex;
        /**
         * birthdate is kept as raw text; nothing here parses it.
         */
        private String birthdate;
        private String province;
        private String city;
        private int grade;

        public String getUuid() {
            return uuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public String getSignature() {
            return signature;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public int getGrade() {
            return grade;
        }
    }

    public static class UserAlbumBean {
        private String photoAddr;

        public String getPhotoAddr() {
            return photoAddr;
        }
    }
}
