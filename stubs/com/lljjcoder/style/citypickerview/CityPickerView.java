// Stands in for CityPicker's CityPickerView (com.lljjcoder, not served by any registry): a dialog with province,
// city (and district) wheels fed from the app's assets/city2.json, in the format the app itself reads there
// (CompileActiveActivity): [{"provinceName":..,"cities":[{"cityName":..,"counties":[{"countyName":..}]}]}].
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private NumberPicker provinceWheel, cityWheel, districtWheel;

    public CityPickerView() {
    }

    /** Loads the region data. */
    public void init(Context context) {
        this.context = context;
        provinces.clear();
        try {
            // The library parses region data shipped in its own assets; this stub needs the app to
            // supply this file, and a missing or malformed file is only logged, leaving the wheels
            // blank.
            InputStream in = context.getAssets().open("city2.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            in.close();
            JSONArray provinceArray = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.optString("provinceName"));
                JSONArray cities = p.optJSONArray("cities");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.optString("cityName"));
                    JSONArray counties = c.optJSONArray("counties");
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        city.getDistrictList().add(new DistrictBean(counties.getJSONObject(k).optString("countyName")));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // Shown as a dialog anchored to the bottom of the screen, whereas the library shows its
        // picker in a popup window.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = text(config.cancelText, config.cancelTextColor, config.cancelTextSize);
        TextView title = text(config.title, config.titleTextColor, config.titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(config.confirmText, config.confirmTextColor, config.confirmTextSize);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        districtWheel = config.wheelType == CityConfig.WheelType.PRO_CITY_DIS ? wheel(wheels) : null;
        root.addView(wheels);
        setNames(provinceWheel, provinces, indexOf(provinces, config.province));
        fillCities(config.city, config.district);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onCancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener == null) return;
                ProvinceBean province = selectedProvince();
                CityBean city = selectedCity();
                DistrictBean district = null;
                if (districtWheel != null && city != null && !city.getDistrictList().isEmpty()) {
                    district = city.getDistrictList().get(districtWheel.getValue());
                }
                listener.onSelected(province, city, district);
            }
        });
        dialog.show();
    }

    private ProvinceBean selectedProvince() {
        return provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    }

    private CityBean selectedCity() {
        ProvinceBean province = selectedProvince();
        return province == null || province.getCityList().isEmpty() ? null : province.getCityList().get(cityWheel.getValue());
    }

    private void fillCities(String city, String district) {
        ProvinceBean province = selectedProvince();
        List<CityBean> cities = province == null ? new ArrayList<CityBean>() : province.getCityList();
        setNames(cityWheel, cities, indexOf(cities, city));
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        if (districtWheel == null) return;
        CityBean city = selectedCity();
        List<DistrictBean> districts = city == null ? new ArrayList<DistrictBean>() : city.getDistrictList();
        setNames(districtWheel, districts, indexOf(districts, district));
    }

    private static int indexOf(List<?> beans, String name) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).toString().equals(name)) return i;
        }
        return 0;
    }

    /** Shows the beans' names (toString) in the wheel, selecting index. */
    private void setNames(NumberPicker wheel, List<?> beans, int index) {
        String[] names = new String[Math.max(beans.size(), 1)];
        names[0] = "";
        for (int i = 0; i < beans.size(); i++) names[i] = beans.get(i).toString();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(config.cyclic);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView text(String text, String color, int sizeSp) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(sizeSp);
        return view;
    }
}
