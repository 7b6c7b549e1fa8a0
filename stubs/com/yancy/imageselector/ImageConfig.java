// Stand-in for the imageselector library's ImageConfig: only the selection limit matters to the stand-in picker
// (colours, camera and camera folder are accepted and not used).
package com.yancy.imageselector;

/**
 * Without mutiSelect() the picker gets a limit of 1 whatever mutiSelectMaxSize says; with it, the
 * limit defaults to 9.
 */
public class ImageConfig {
    final boolean mutiSelect;
    final int maxSize;

    private ImageConfig(Builder builder) {
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
    }

    public static class Builder {
        private boolean mutiSelect;
        private int maxSize = 9;

        public Builder(ImageLoader loader) {
        }

        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        public Builder filePath(String filePath) {
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
