package com.pellaro.order.database.model;

/**
 * A category entry of the category sync reply.
 */
public class Category {
}
