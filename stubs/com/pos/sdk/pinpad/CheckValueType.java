// Stands in for the POS vendor SDK's CheckValueType (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

/**
 * Length of a key check value; sent to the pin pad by ordinal.
 */
public enum CheckValueType {
    BYTE4
}
