/*
 * Wraps a list of ZanRowBean rows, read-only, with no setter.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class ZanBean {
    private List<ZanRowBean> rows;

    public List<ZanRowBean> getRows() {
        return rows;
    }
}
