package com.pellaro.order.model;

/**
 * An online factor to delete on the server, with the bill that holds it.
 */
public class OnlineFactorDelete {
    private final int onlineID;
    private final int businessID;

    public OnlineFactorDelete(int onlineID, int businessID) {
        this.onlineID = onlineID;
        this.businessID = businessID;
    }

    public int getOnlineID() {
        return onlineID;
    }

    // holds the bill id TrxRun passes in
    public int getBusinessID() {
        return businessID;
    }
}
