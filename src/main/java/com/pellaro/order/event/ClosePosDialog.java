package com.pellaro.order.event;

/**
 * EventBus event asking the POS waiting dialog to close.
 */
public class ClosePosDialog {
    public ClosePosDialog(boolean close) {
    }
}
