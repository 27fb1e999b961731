/*
 * Sync reply for categories: lastSync and a Category list are read from "lastSync" and "data",
 * beside the status fields inherited from BaseSerializer. The @Expose marks matter only when the
 * Gson instance excludes fields without them.
 */
package com.pellaro.order.webservice.serializer.response.syncCategory;

import com.pellaro.order.database.model.Category;
import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncCategoryModel extends BaseSerializer {

    @SerializedName("lastSync")
    @Expose
    private int lastSync;
    /**
     * Left null when "data" is absent from the reply, and the setter can also store null.
     */
    @SerializedName("data")
    @Expose
    private List<Category> data = null;

    public int getLastSync() {
        return lastSync;
    }

    public void setLastSync(int lastSync) {
        this.lastSync = lastSync;
    }

    public List<Category> getData() {
        return data;
    }

    public void setData(List<Category> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SyncCategoryModel{" +
                "lastSync=" + lastSync +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", statusCode=" + statusCode +
                ", errors=" + errors +
                '}';
    }
}
