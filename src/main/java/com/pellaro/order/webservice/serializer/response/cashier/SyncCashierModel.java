/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.pellaro.order.webservice.serializer.response.cashier;

public class SyncCashierModel {
}
