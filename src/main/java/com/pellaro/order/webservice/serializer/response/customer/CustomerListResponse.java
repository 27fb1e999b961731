/*
 * Declares no fields or methods; an instance holds no data at all.
 */
package com.pellaro.order.webservice.serializer.response.customer;

public class CustomerListResponse {
}
