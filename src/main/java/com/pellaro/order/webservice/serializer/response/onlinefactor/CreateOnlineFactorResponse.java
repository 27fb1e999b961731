/*
 * Response body of creating an online factor: one OnlineFactor carrying the new factor's numeric
 * id and its url, both read-only through getters.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

import com.pellaro.order.webservice.serializer.BaseSerializer;

public class CreateOnlineFactorResponse extends BaseSerializer {
    private OnlineFactor onlineFactor;

    public OnlineFactor getOnlineFactor() {
        return onlineFactor;
    }

    public static class OnlineFactor {
        /**
         * Stays 0 unless filled from outside, since the class has no setter or constructor.
         */
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
