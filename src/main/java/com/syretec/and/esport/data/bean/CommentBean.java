/*
 * Holds one list of CommentRowBean rows.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CommentBean {
    private List<CommentRowBean> rows;

    public List<CommentRowBean> getRows() {
        return rows;
    }
}
