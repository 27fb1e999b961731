package com.pellaro.order.model;

/**
 * An online factor to delete on the server, with the bill that holds it.
 */
public class OnlineFactorDelete {
    private final int onlineID;
    private final int billID;

    public OnlineFactorDelete(int onlineID, int billID) {
        this.onlineID = onlineID;
        this.billID = billID;
    }

    public int getOnlineID() {
        return onlineID;
    }

    public int getBillID() {
        return billID;
    }
}
