/*
 * Lists circle types under rows. Each type has a read-only id and name plus a select flag, the
 * only settable field.
 */
package com.syretec.and.esport.business.ez.bean;

import java.util.List;

public class CircleTypeListBean {
    private List<CircleTypeBean> rows;

    public List<CircleTypeBean> getRows() {
        return rows;
    }

    public static class CircleTypeBean {
        private String circleTypeId;
        private String circleTypeName;
        /**
         * select defaults to false and is changed only through setSelect.
         */
        private boolean select;

        public String getCircleTypeId() {
            return circleTypeId;
        }

        public String getCircleTypeName() {
            return circleTypeName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
