/*
 * Stand-in for quickie's BarcodeFormat (io.github.g00fy2.quickie.config, not buildable here).
 */
package io.github.g00fy2.quickie.config;

public enum BarcodeFormat {
    FORMAT_ALL_FORMATS
}
