package com.pellaro.order.webservice.serializer.request.localserver;

/**
 * Declares no fields or methods; an instance holds no data at all.
 */
public class NewFactorSerializer {
}
