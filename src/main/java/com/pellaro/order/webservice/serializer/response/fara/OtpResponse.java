/*
 * Response type with no fields, so it holds no reply data.
 */
package com.pellaro.order.webservice.serializer.response.fara;

public class OtpResponse {
}
