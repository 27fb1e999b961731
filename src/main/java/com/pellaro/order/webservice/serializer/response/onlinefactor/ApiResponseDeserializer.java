/*
 * Gson deserializer that turns a reply into a list of ApiResponse subclasses, whether the reply is
 * one JSON object or a JSON array, so callers always work with a list.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ApiResponseDeserializer implements JsonDeserializer<List<ApiResponse>> {

    @Override
    public List<ApiResponse> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<ApiResponse> list = new ArrayList<>();
        // A lone object becomes a one-element list holding a SingleResponse. A primitive or a JSON
        // null matches neither check and yields an empty list.
        if (json.isJsonObject()) {
            list.add(context.deserialize(json, SingleResponse.class));
        }
        if (json.isJsonArray()) {
            for (JsonElement jsonElement : json.getAsJsonArray()) {
                // Each array element is bound as an ArrayResponse, so an array of three objects
                // gives three entries in the same order.
                list.add(context.deserialize(jsonElement, ArrayResponse.class));
            }
        }
        return list;
    }
}
