package com.pellaro.order.pos;

/**
 * The i9100 model, which prints through the same Urovo SDK as Urovo_I9000.
 */
public class Urovo_I9100 extends Urovo_I9000 {

    @Override
    public String getDeviceName() {
        return "UROVO I9100";
    }
}
