/*
 * Carries two read-only counts, infoCount and peopleCount, in a nested bean; the outer class has
 * no members.
 */
package com.syretec.and.esport.business.ez.bean;

public class CircleInfoListBean {
    public static class CircleInfoBean {
        private int infoCount;
        private int peopleCount;

        public int getInfoCount() {
            return infoCount;
        }

        public int getPeopleCount() {
            return peopleCount;
        }
    }
}
