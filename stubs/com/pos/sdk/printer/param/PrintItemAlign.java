// Stands in for the POS vendor SDK's PrintItemAlign (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer.param;

/**
 * Horizontal place of a print item on the paper.
 */
public enum PrintItemAlign {
    CENTER
}
