/*
 * Describes an invoice to create: a mobile number, a total, line details and a description, all
 * set once. totalPrice is not checked against the lines.
 */
package com.pellaro.order.webservice.serializer.request.bijak;

import java.util.List;

public class CreateInvoiceRequest {
    private String mobile;
    private long totalPrice;
    private List<InvoiceDetails> invoiceDetails;
    private String description;

    public CreateInvoiceRequest(String mobile, long totalPrice, List<InvoiceDetails> invoiceDetails, String description) {
        this.mobile = mobile;
        this.totalPrice = totalPrice;
        this.invoiceDetails = invoiceDetails;
        this.description = description;
    }
}
