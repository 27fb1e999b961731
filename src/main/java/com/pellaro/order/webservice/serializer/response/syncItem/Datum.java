package com.pellaro.order.webservice.serializer.response.syncItem;

import com.pellaro.order.database.model.Item;

/**
 * An item of the item sync reply; it has the Item row's fields, so it is stored as it comes.
 */
public class Datum extends Item {
}
