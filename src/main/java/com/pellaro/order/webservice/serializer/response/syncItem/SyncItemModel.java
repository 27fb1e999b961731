/*
 * Sync reply for items: the "data" array is bound to a list of Datum and "lastSync" to an int,
 * beside the inherited BaseSerializer status fields.
 */
package com.pellaro.order.webservice.serializer.response.syncItem;

import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncItemModel extends BaseSerializer {
    @SerializedName("lastSync")
    @Expose
    private int lastSync;
    /**
     * Null unless the reply carries a "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public int getLastSync() {
        return lastSync;
    }

    public void setLastSync(int lastSync) {
        this.lastSync = lastSync;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data and the inherited status fields; lastSync does not appear in this text.
        return "SyncItemModel{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", statusCode=" + statusCode +
                ", errors=" + errors +
                '}';
    }
}
