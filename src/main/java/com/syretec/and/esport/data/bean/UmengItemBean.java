package com.syretec.and.esport.data.bean;

// One entry of the share panel: its icon and its name.
public class UmengItemBean {
    private String name;
    private int iconId;

    public UmengItemBean(int iconId, String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
