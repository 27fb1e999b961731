package com.pellaro.order.pos;

/**
 * The A75 model. No SDK of it is known here, so it works as a MobileDevice.
 */
public class A75 extends MobileDevice {

    @Override
    public String getDeviceName() {
        return "A75";
    }
}
