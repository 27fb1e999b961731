/*
 * Holds the envelope fields that server replies share, and the reply classes inherit them. Gson
 * fills each field from the JSON key named in its @SerializedName.
 */
package com.pellaro.order.webservice.serializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every server reply carries.
 */
public class BaseSerializer {
    @Expose
    @SerializedName("message")
    protected String message;
    @Expose
    @SerializedName("success")
    protected boolean success;
    @Expose
    @SerializedName("statusCode")
    protected int statusCode;
    @Expose
    @SerializedName("errors")
    protected Object errors;

    /**
     * Returns false when the reply had no success key, since that is a boolean field's default.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
