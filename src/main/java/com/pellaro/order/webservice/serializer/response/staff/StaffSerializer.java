/*
 * Sync reply for staff records. Gson fills lastSync and the Staff list from the keys "lastSync"
 * and "data", next to the message, success, statusCode and errors fields inherited from
 * BaseSerializer, and toString prints all of them.
 */
package com.pellaro.order.webservice.serializer.response.staff;

import com.pellaro.order.database.model.Staff;
import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffSerializer extends BaseSerializer {
    @Expose
    @SerializedName("lastSync")
    private int lastSync;
    /**
     * Stays null rather than empty when the reply has no "data" key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Staff> data = null;

    public int getLastSync() {
        return lastSync;
    }

    public List<Staff> getData() {
        return data;
    }

    public void setData(List<Staff> data) {
        this.data = data;
    }

    public void setLastSync(int lastSync) {
        this.lastSync = lastSync;
    }

    @Override
    public String toString() {
        return "StaffSerializer{" +
                "lastSync=" + lastSync +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", statusCode=" + statusCode +
                ", errors=" + errors +
                '}';
    }
}
