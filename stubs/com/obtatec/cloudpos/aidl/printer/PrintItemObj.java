// Stands in for the Obtatec cloud POS SDK's PrintItemObj (com.obtatec.cloudpos.aidl; the SDK is on no registry).
package com.obtatec.cloudpos.aidl.printer;

/**
 * One line of text for AidlPrinter.addRuiText.
 */
public class PrintItemObj {
    public PrintItemObj(String text) {
    }
}
