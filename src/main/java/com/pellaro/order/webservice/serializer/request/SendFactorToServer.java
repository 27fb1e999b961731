package com.pellaro.order.webservice.serializer.request;

/**
 * A queued factor (its JSON in data) sent to the third-party factor service.
 */
public class SendFactorToServer {
    private String data;
    private String source;
    private String terminalId;

    public SendFactorToServer(String data, String source, String terminalId) {
        this.data = data;
        this.source = source;
        this.terminalId = terminalId;
    }
}
