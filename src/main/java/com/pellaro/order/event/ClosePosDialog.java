package com.pellaro.order.event;

/**
 * EventBus event asking the POS waiting dialog to close.
 */
public class ClosePosDialog {
    private final boolean close;

    public ClosePosDialog(boolean close) {
        this.close = close;
    }
}
