package com.pellaro.order.webservice.serializer.response;

import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;

import java.util.List;

/**
 * A customer's bills, as they were sent to the server.
 */
public class TransactionHistory extends BaseSerializer {
    private List<SendBillToServerRequest> data;

    public List<SendBillToServerRequest> getData() {
        return data;
    }
}
