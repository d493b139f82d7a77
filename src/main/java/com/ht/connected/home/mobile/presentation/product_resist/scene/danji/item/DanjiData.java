/*
 * Carries a name, an integer type and a description as a Parcelable so they can pass through a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them:
 * name, then type, then description.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji.item;

import android.os.Parcel;
import android.os.Parcelable;

public class DanjiData implements Parcelable {

    public String name = "";
    /**
     * The -1 and empty-string values are only field defaults, because both constructors overwrite
     * all three fields.
     */
    public int type = -1;
    public String description = "";

    public DanjiData(String name, int type, String description) {
        this.name = name;
        this.type = type;
        this.description = description;
    }

    protected DanjiData(Parcel in) {
        name = in.readString();
        type = in.readInt();
        description = in.readString();
    }

    public static final Creator<DanjiData> CREATOR = new Creator<DanjiData>() {
        @Override
        public DanjiData createFromParcel(Parcel in) {
            return new DanjiData(in);
        }

        @Override
        public DanjiData[] newArray(int size) {
            return new DanjiData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.description);
    }
}
