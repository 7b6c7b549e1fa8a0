/*
 * Creates city pickers that share one look: title and button text, colors, seven visible cyclic
 * rows, shadows, divider lines, and Zhejiang, Hangzhou and Binjiang preselected. The two factory
 * methods differ only in wheel type, so a style change must be made in both builders.
 */
package com.syretec.and.esport.utils;

import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * Description：城市选择器初始化
 */
public class CityPickerViewUtils {


    /**
     * Returns a new picker on each call, configured with the PRO_CITY_DIS wheel type for province,
     * city and district.
     */
    public static CityPickerView newInstants(){
        CityPickerView mPicker=new CityPickerView();
        //添加默认的配置
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirmText("完成")
                .confirmTextSize(16)
                .confirTextColor("#01A9B9")
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .cancelTextColor("#01A9B9")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(true)
                .setLineColor("#01A9B9")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        // The config is attached before returning, so the caller gets a picker that is already
        // styled.
        mPicker.setConfig(cityConfig);

        return mPicker;

    }

    /**
     * Uses the same configuration as newInstants except for the PRO_CITY wheel type. The district
     * default and districtCyclic are still passed to the builder.
     */
    public static CityPickerView getCity(){
        CityPickerView mPicker=new CityPickerView();
        //添加默认的配置
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirmText("完成")
                .confirmTextSize(16)
                .confirTextColor("#01A9B9")
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .cancelTextColor("#01A9B9")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .showBackground(true)
                .visibleItemsCount(7)
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(true)
                .setLineColor("#01A9B9")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);

        return mPicker;

    }

}
