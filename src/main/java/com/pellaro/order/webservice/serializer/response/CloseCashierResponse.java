/*
 * Adds nothing to BaseSerializer, so only message and success can be read from a reply.
 */
package com.pellaro.order.webservice.serializer.response;

import com.pellaro.order.webservice.serializer.BaseSerializer;

public class CloseCashierResponse extends BaseSerializer {
}
