/*
 * Holds the invoice number as an int that can be read and set, so it can be filled by hand or from
 * a reply.
 */
package com.pellaro.order.webservice.serializer.response.bijak;

public class InvoiceDetail {
    private int invoiceNumber;

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
}
