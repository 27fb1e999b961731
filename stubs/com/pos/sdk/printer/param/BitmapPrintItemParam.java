// Stands in for the POS vendor SDK's BitmapPrintItemParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image line for IPrinter: the encoded image bytes, its size in pixels and its alignment.
 */
public class BitmapPrintItemParam implements Parcelable {
    private byte[] bitmap;
    private int width;
    private int height;
    private PrintItemAlign itemAlign;

    public BitmapPrintItemParam() {
    }

    public static final Creator<BitmapPrintItemParam> CREATOR = new Creator<BitmapPrintItemParam>() {
        @Override
        public BitmapPrintItemParam createFromParcel(Parcel in) {
            BitmapPrintItemParam param = new BitmapPrintItemParam();
            param.bitmap = in.createByteArray();
            param.width = in.readInt();
            param.height = in.readInt();
            String align = in.readString();
            param.itemAlign = align == null ? null : PrintItemAlign.valueOf(align);
            return param;
        }

        @Override
        public BitmapPrintItemParam[] newArray(int size) {
            return new BitmapPrintItemParam[size];
        }
    };

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        this.itemAlign = itemAlign;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bitmap);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(itemAlign == null ? null : itemAlign.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
