package com.pellaro.order.pos;

/**
 * The KS8223 model. No SDK of it is known here, so it works as a MobileDevice.
 */
public class Szzt extends MobileDevice {

    @Override
    public String getDeviceName() {
        return "SZZT";
    }
}
