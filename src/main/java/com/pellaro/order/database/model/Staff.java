package com.pellaro.order.database.model;

/**
 * A staff entry of the staff sync reply.
 */
public class Staff {
}
