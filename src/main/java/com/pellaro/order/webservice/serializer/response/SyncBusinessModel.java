/*
 * Reads the business sync reply and exposes the shop settings through one nested Data object, on
 * top of the envelope fields inherited from BaseSerializer.
 */
package com.pellaro.order.webservice.serializer.response;

import com.pellaro.order.webservice.serializer.BaseSerializer;

/**
 * Business sync reply: the shop settings the app keeps (see PellaroUtil.saveBusiness).
 */
public class SyncBusinessModel extends BaseSerializer {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Public fields, read directly without getters. A key missing from the reply leaves its field
     * at 0, false or null, so an absent taxPercentage reads as 0.
     */
    public static class Data {
        public int onlineFactorType;
        public String hamtaWalletId;
        public String zinooToken;
        public String fishPrinterIp;
        public String pcPosIp;
        public boolean taxReport;
        public String title;
        public String address;
        public String tel;
        public String factorToken;
        public int merchantType;
        public int merchantSync;
        public boolean taxSystemActive;
        public int taxPercentage;
        public boolean printBarcode;
    }
}
