/*
 * Checks that ApiResponseDeserializer turns each shape of the wallet status reply into a
 * List<ApiResponse>: one object gives a one-element list holding a SingleResponse, an array gives
 * one ArrayResponse per element, and a bare string gives an empty list.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;

public class ApiResponseDeserializerTest {
    private final Type type = new TypeToken<List<ApiResponse>>() {}.getType();
    /**
     * The adapter is registered for this exact List<ApiResponse> type, so only fromJson calls
     * passing it use the deserializer.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(type, new ApiResponseDeserializer()).create();

    /** The wallet status reply comes as one object, as an array of records, or as neither. */
    @Test
    public void eachReplyShapeBecomesAList() {
        List<ApiResponse> single = gson.fromJson("{\"rsCode\":404}", type);
        assertEquals(1, single.size());
        assertTrue(single.get(0) instanceof SingleResponse);
        assertEquals(404, single.get(0).rsCode);

        List<ApiResponse> array = gson.fromJson("[{\"rsDescription\":\"Verified\",\"Amount\":\"150000\"},{\"rsCode\":1}]", type);
        assertEquals(2, array.size());
        assertEquals("Verified", ((ArrayResponse) array.get(0)).rsDescription);
        assertEquals("150000", ((ArrayResponse) array.get(0)).Amount);
        // rsCode is read through the base type, so an element holding only rsCode still carries
        // it.
        assertEquals(1, array.get(1).rsCode);

        assertTrue(gson.<List<ApiResponse>>fromJson("\"busy\"", type).isEmpty());
    }
}
