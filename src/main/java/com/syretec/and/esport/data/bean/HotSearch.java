/*
 * Wraps a list of keyword holders, each Bean carrying one keyword string. getVideoKeywordDOList
 * may return null.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class HotSearch {
    private List<Bean> videoKeywordDOList;

    public List<Bean> getVideoKeywordDOList() {
        return videoKeywordDOList;
    }

    public static class Bean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
