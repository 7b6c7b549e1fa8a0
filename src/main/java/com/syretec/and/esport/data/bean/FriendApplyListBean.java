/*
 * Wraps a list of friend application rows, each with an int id, display fields, a message and an
 * int state. The list is read through getFriendApplyDOList and may be null.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class FriendApplyListBean {
    private List<FriendApplyDOListBean> friendApplyDOList;

    public List<FriendApplyDOListBean> getFriendApplyDOList() {
        return friendApplyDOList;
    }

    public static class FriendApplyDOListBean {
        private int id;
        private String nickname;
        private String headAddr;
        private String message;
        private int state;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }

        public String getMessage() {
            return message;
        }

        public int getState() {
            return state;
        }

        /**
         * This is the only setter in the row, so state is the one value a caller can change on a
         * loaded application.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}
