/*
 * Result of checking an online factor: paid, not paid, or error.
 */
package com.pellaro.order.model;

public enum CheckOnlineFactorStatusEnum {
    PAYED,
    NOT_PAYED,
    ERROR
}
