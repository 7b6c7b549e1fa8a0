/*
 * Describes one titled group for a right-hand drawer list: a title, a list of item beans and a
 * selected position. Each two-argument constructor fills either the position or the items, never
 * both, so the other stays at 0 or null until its setter runs.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class DrawerLayoutRightBean {

    private String title;
    private List<DrawerLayoutRightItemBean> itemBeans;
    private int selectPosition;

    public DrawerLayoutRightBean() {
    }

    public DrawerLayoutRightBean(String title, int selectPosition) {
        this.title = title;
        this.selectPosition = selectPosition;
    }

    public DrawerLayoutRightBean(String title, List<DrawerLayoutRightItemBean> itemBeans) {
        this.title = title;
        this.itemBeans = itemBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DrawerLayoutRightItemBean> getItemBeans() {
        return itemBeans;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through getItemBeans.
     */
    public void setItemBeans(List<DrawerLayoutRightItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
