/*
 * Stand-in for quickie's QRResult (io.github.g00fy2.quickie, not buildable here: its CameraX and
 * ML Kit dependencies are not served). Only the results the app reads: a scanned value or a cancel.
 */
package io.github.g00fy2.quickie;

public abstract class QRResult {

    /** A barcode was read; its content carries the raw value. */
    public static class QRSuccess extends QRResult {
        private final Content content;

        public QRSuccess(Content content) {
            this.content = content;
        }

        public Content getContent() {
            return content;
        }
    }

    /** The scanner was left without reading a barcode. */
    public static class QRUserCanceled extends QRResult {
    }

    public static class Content {
        private final String rawValue;

        public Content(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }
}
