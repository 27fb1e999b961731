/*
 * Shape of each element of an array reply, adding these string and status fields to rsCode.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

public class ArrayResponse extends ApiResponse {
    public String Amount;
    public String RefrenceCode;
    public String Terminal;
    public int ticketStatus;
    public String DATE;
    public String rsDescription;
}
