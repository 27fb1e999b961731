package com.pellaro.order.pos;

/**
 * The AMP8000 model. No SDK of it is known here, so it works as a MobileDevice.
 */
public class AMP8000 extends MobileDevice {

    @Override
    public String getDeviceName() {
        return "AMP8000";
    }
}
