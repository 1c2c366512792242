// Stand-in for citypicker (com.lljjcoder.citywheel.CityConfig): the look of the city picker dialog, made by its Builder.
package com.lljjcoder.citywheel;

/**
 * Keeps only the title, colour, divider and background settings; the library's other options, such
 * as a default province, city and district or cyclic wheels, are absent.
 */
public class CityConfig {

    /**
     * Which wheels show; PRO_CITY_DIS is province, city and district.
     */
    public enum WheelType {
        /**
         * The library's enum also has PRO and PRO_CITY, for fewer wheels; this stub has only the
         * three-wheel type.
         */
        PRO_CITY_DIS
    }

    private final String title;
    private final int titleTextSize;
    private final String titleTextColor;
    private final String cancelTextColor;
    private final String confirmTextColor;
    private final int lineHeight;
    private final boolean showBackground;

    private CityConfig(Builder builder) {
        title = builder.title;
        titleTextSize = builder.titleTextSize;
        titleTextColor = builder.titleTextColor;
        cancelTextColor = builder.cancelTextColor;
        confirmTextColor = builder.confirmTextColor;
        lineHeight = builder.lineHeight;
        showBackground = builder.showBackground;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 18;
        private String titleTextColor = "#585858";
        private String cancelTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private int lineHeight = 1;
        private boolean showBackground = true;

        public Builder() {
        }

        /**
         * The picker always shows the three wheels of PRO_CITY_DIS.
         */
        public Builder setCityWheelType(WheelType wheelType) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int sp) {
            this.titleTextSize = sp;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /**
         * The library's spelling.
         */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        /**
         * The wheels (NumberPickers) always show three rows.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /**
         * Height in pixels of the divider lines between wheel rows (the library's spelling).
         */
        public Builder setLineHeigh(int lineHeight) {
            this.lineHeight = lineHeight;
            return this;
        }

        /**
         * Dims the screen behind the picker.
         */
        public Builder showBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
