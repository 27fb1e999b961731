/*
 * Stand-in for quickie's ScannerConfig and its Builder (io.github.g00fy2.quickie.config, not
 * buildable here). It holds the options the app sets; the stand-in scanner has no camera to apply them to.
 */
package io.github.g00fy2.quickie.config;

import java.util.List;

public class ScannerConfig {
    private final List<BarcodeFormat> formats;
    private final boolean hapticSuccessFeedback;
    private final boolean showTorchToggle;

    private ScannerConfig(Builder builder) {
        formats = builder.formats;
        hapticSuccessFeedback = builder.hapticSuccessFeedback;
        showTorchToggle = builder.showTorchToggle;
    }

    public static class Builder {
        private List<BarcodeFormat> formats;
        private boolean hapticSuccessFeedback;
        private boolean showTorchToggle;

        public Builder setBarcodeFormats(List<BarcodeFormat> formats) {
            this.formats = formats;
            return this;
        }

        public Builder setHapticSuccessFeedback(boolean enable) {
            this.hapticSuccessFeedback = enable;
            return this;
        }

        public Builder setShowTorchToggle(boolean enable) {
            this.showTorchToggle = enable;
            return this;
        }

        public ScannerConfig build() {
            return new ScannerConfig(this);
        }
    }
}
