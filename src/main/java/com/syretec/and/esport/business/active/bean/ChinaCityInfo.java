/*
 * Filled through its setters. The picker reads only getPickerViewText, which is the province name;
 * neither the city list nor CityBean's name has a getter here.
 */
package com.syretec.and.esport.business.active.bean;

import java.util.List;

// Province entry of the city picker: its name and its cities.
public class ChinaCityInfo {
    private String province;
    private List<CityBean> cityBeanList;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityBeanList(List<CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    public String getPickerViewText() {
        return province;
    }

    public static class CityBean {
        private String name;

        public void setName(String name) {
            this.name = name;
        }
    }
}
