/*
 * Holds the outcome of an invoice request: a success flag, a link, a detail object with the
 * invoice number, and a description. Getters and setters cover all four fields, so it can be
 * parsed or assembled by hand.
 */
package com.pellaro.order.webservice.serializer.response.bijak;

/**
 * Result of creating an online factor: its link and number, or a description of the failure.
 */
public class BijakCreateInvoiceResponse {
    /**
     * A boolean read through isStatusCode, not a numeric code like BaseSerializer's statusCode.
     */
    private boolean statusCode;
    private String invoiceLink;
    private InvoiceDetail invoiceDetail;
    private String invoiceDescription;

    public boolean isStatusCode() {
        return statusCode;
    }

    public String getInvoiceLink() {
        return invoiceLink;
    }

    public InvoiceDetail getInvoiceDetail() {
        return invoiceDetail;
    }

    public String getInvoiceDescription() {
        return invoiceDescription;
    }

    /**
     * With these setters a caller can build a result itself, for example a failure with statusCode
     * false and only invoiceDescription set.
     */
    public void setStatusCode(boolean statusCode) {
        this.statusCode = statusCode;
    }

    public void setInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }

    public void setInvoiceDetail(InvoiceDetail invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public void setInvoiceDescription(String invoiceDescription) {
        this.invoiceDescription = invoiceDescription;
    }
}
