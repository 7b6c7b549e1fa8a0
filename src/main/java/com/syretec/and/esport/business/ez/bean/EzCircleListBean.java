/*
 * Wraps a list of circles under rows; each CircleBean describes one circle with its id, name, type
 * name, intro, join state, picture address and two counts. CircleBean is Serializable, so a single
 * circle can be handed on as a serializable extra, while the outer list bean is not.
 */
package com.syretec.and.esport.business.ez.bean;

import java.io.Serializable;
import java.util.List;

public class EzCircleListBean {
    private List<CircleBean> rows;

    public List<CircleBean> getRows() {
        return rows;
    }

    public static class CircleBean implements Serializable {
        private String circleId;
        private String circleName;
        private String circleTypeName;
        private String intro;
        /**
         * The join state is an int with a setter; it defaults to 0 when not filled.
         */
        private int isJoin;
        private String pictureAddr;
        /**
         * The two counts and circleTypeName have getters only, so they keep their loaded values.
         */
        private int infoCount;
        private int peopleCount;

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public String getCircleTypeName() {
            return circleTypeName;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public void setPictureAddr(String pictureAddr) {
            this.pictureAddr = pictureAddr;
        }

        public int getInfoCount() {
            return infoCount;
        }

        public int getPeopleCount() {
            return peopleCount;
        }
    }
}
