package com.pellaro.order.pos;

/**
 * The AMP8200Pro-X model. No SDK of it is known here, so it works as a MobileDevice.
 */
public class AMP8200 extends MobileDevice {

    @Override
    public String getDeviceName() {
        return "AMP8200";
    }
}
