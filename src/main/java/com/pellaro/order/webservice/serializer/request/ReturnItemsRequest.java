/*
 * Declares no fields or methods, so an instance holds no data at all.
 */
package com.pellaro.order.webservice.serializer.request;

public class ReturnItemsRequest {
}
