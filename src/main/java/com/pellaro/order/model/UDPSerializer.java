package com.pellaro.order.model;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;

/**
 * Payload sent over UDP as JSON: type 3 prints a factor on the fish printer, type 4 asks the PC
 * POS to pay a bill.
 */
public class UDPSerializer {
    private final int type;
    private final boolean response;
    private final Bill bill;
    private final SendBillToServerRequest factor;

    public UDPSerializer(int type, boolean response, Bill bill, SendBillToServerRequest factor) {
        this.type = type;
        this.response = response;
        this.bill = bill;
        this.factor = factor;
    }
}
