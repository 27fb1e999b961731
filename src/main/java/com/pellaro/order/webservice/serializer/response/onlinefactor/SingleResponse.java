/*
 * Shape of an object reply; it adds nothing, so only rsCode is bound.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

public class SingleResponse extends ApiResponse {
}
