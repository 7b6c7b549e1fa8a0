/*
 * Wraps a DrawerLayoutRightItemBean as a SectionEntity for a sectioned list adapter, either as a
 * header row built from a header string or as a content row built from an item. The header
 * constructor leaves drawerLayoutRightBean null.
 */
package com.syretec.and.esport.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DrawerLayoutRightWrapBean extends SectionEntity<DrawerLayoutRightItemBean> {
    private DrawerLayoutRightItemBean drawerLayoutRightBean;

    public DrawerLayoutRightWrapBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Keeps its own reference to the item as well as passing it to SectionEntity;
     * setDrawerLayoutRightBean updates only this field, not the value held by the superclass.
     */
    public DrawerLayoutRightWrapBean(DrawerLayoutRightItemBean drawerLayoutRightBean) {
        super(drawerLayoutRightBean);
        this.drawerLayoutRightBean = drawerLayoutRightBean;
    }

    public DrawerLayoutRightItemBean getDrawerLayoutRightBean() {
        return drawerLayoutRightBean;
    }

    public void setDrawerLayoutRightBean(DrawerLayoutRightItemBean drawerLayoutRightBean) {
        this.drawerLayoutRightBean = drawerLayoutRightBean;
    }
}
