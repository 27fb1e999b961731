/*
 * Response body of an online-factor check: a list of FactorSerializer entries, each exposing only
 * its link, with the shared reply fields inherited from BaseSerializer.
 */
package com.pellaro.order.webservice.serializer.response.onlinefactor;

import com.pellaro.order.webservice.serializer.BaseSerializer;

import java.util.List;

/**
 * An online factor's payments; a link starting with "_" means paid.
 */
public class CheckOnlineFactorResponse extends BaseSerializer {
    /**
     * Nothing in the class assigns this list, so it is null until it is filled from outside.
     */
    private List<FactorSerializer> factorSerializers;

    public List<FactorSerializer> getFactorSerializers() {
        return factorSerializers;
    }

    public static class FactorSerializer {
        private String link;

        public String getLink() {
            return link;
        }
    }
}
