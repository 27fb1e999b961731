/*
 * Base type for parsed payment replies, holding only the shared rsCode.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

public class ApiResponse {

    public int rsCode;

}
