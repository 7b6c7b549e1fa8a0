// Stands in for CityPicker's CityConfig (com.lljjcoder, not served by any registry): title bar texts and colours,
// wheel count and initial selection; the wheel look-only options are accepted and ignored.
package com.lljjcoder.citywheel;

public class CityConfig {
    /**
     * The library also has a province-only wheel type; this stub offers only these two.
     */
    public enum WheelType {
        PRO_CITY, PRO_CITY_DIS
    }

    public final String title, titleTextColor, titleBackgroundColor, confirmText, confirmTextColor, cancelText, cancelTextColor;
    public final int titleTextSize, confirmTextSize, cancelTextSize;
    public final WheelType wheelType;
    public final String province, city, district;
    public final boolean cyclic;

    public CityConfig(Builder builder) {
        title = builder.title;
        titleTextColor = builder.titleTextColor;
        titleBackgroundColor = builder.titleBackgroundColor;
        titleTextSize = builder.titleTextSize;
        confirmText = builder.confirmText;
        confirmTextColor = builder.confirmTextColor;
        confirmTextSize = builder.confirmTextSize;
        cancelText = builder.cancelText;
        cancelTextColor = builder.cancelTextColor;
        cancelTextSize = builder.cancelTextSize;
        wheelType = builder.wheelType;
        province = builder.province;
        city = builder.city;
        district = builder.district;
        cyclic = builder.cyclic;
    }

    public static class Builder {
        private String title = "选择地区", titleTextColor = "#585858", titleBackgroundColor = "#E9E9E9";
        private String confirmText = "确定", confirmTextColor = "#0000FF", cancelText = "取消", cancelTextColor = "#000000";
        private int titleTextSize = 18, confirmTextSize = 16, cancelTextSize = 16;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private String province, city, district;
        private boolean cyclic = true;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int size) {
            confirmTextSize = size;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int size) {
            cancelTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            wheelType = type;
            return this;
        }

        /**
         * Ignored here, as is visibleItemsCount below; the library uses them for the dimmed
         * backdrop and the number of rows each wheel shows.
         */
        public Builder showBackground(boolean show) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /**
         * This value sets wrapping for every wheel in this stub, and cityCyclic and districtCyclic
         * are ignored, while the library wraps each wheel by its own setting.
         */
        public Builder provinceCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        /**
         * drawShadows, setLineColor and setLineHeigh only return the builder here; the library
         * applies them to the wheels' shading and divider lines.
         */
        public Builder drawShadows(boolean draw) {
            return this;
        }

        public Builder setLineColor(String color) {
            return this;
        }

        public Builder setLineHeigh(int height) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
