package com.pellaro.order.webservice.serializer.request.fara;

/**
 * Declares no fields or methods; an instance holds no data at all.
 */
public class TokenRequest {
}
