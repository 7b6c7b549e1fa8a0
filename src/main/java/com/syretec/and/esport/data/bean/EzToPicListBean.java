/*
 * Wraps a list of HotSearchResult.TopicBean, so the row shape follows that type.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class EzToPicListBean {
    private List<HotSearchResult.TopicBean> rows;

    public List<HotSearchResult.TopicBean> getRows() {
        return rows;
    }
}
