/*
 * Holds a display value, an optional id and a select flag that setSelect toggles.
 */
package com.syretec.and.esport.data.bean;

// One choice of the right-hand filter drawer.
public class DrawerLayoutRightItemBean {
    private String id;
    private String value;
    private boolean select;

    /**
     * Leaves id null. select starts false both here and in the two-argument form.
     */
    public DrawerLayoutRightItemBean(String value) {
        this.value = value;
    }

    public DrawerLayoutRightItemBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
