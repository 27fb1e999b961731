package com.pellaro.order.webservice.serializer.request;

/**
 * Asks for the records changed since lastSync.
 */
public class LastSyncRequestSerializer {
    private long lastSync;

    public LastSyncRequestSerializer(long lastSync) {
        this.lastSync = lastSync;
    }
}
