// Stands in for CityPicker's ProvinceBean (com.lljjcoder, not served by any registry).
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private final String name;
    private final List<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
