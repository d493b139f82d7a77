/*
 * Holds a face record with Gson key bindings, plus id and checkOption, which carry no
 * @SerializedName, and implements Parcelable by hand. The Parcel constructor must read in the same
 * order that writeToParcel writes: no, imageUrl, faceName, detailInfo, type, boundingBox, id, then
 * checkOption as a single byte.
 */
package com.ht.connected.home.mobile.di.model.face_auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonalInfoFace(
        @SerializedName("no") val no: Int,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("faceName") val faceName: String,
        @SerializedName("detailInfo") var detailInfo: String? = null,
        @SerializedName("type") val type: String,
        @SerializedName("boundingBox") val boundingBox: String,
        var id : Int = 0,
        var checkOption: Boolean = false
):Parcelable {
    /**
     * detailInfo is the only string read without !! because it is nullable. The other strings
     * throw if a null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(no)
        parcel.writeString(imageUrl)
        parcel.writeString(faceName)
        parcel.writeString(detailInfo)
        parcel.writeString(type)
        parcel.writeString(boundingBox)
        parcel.writeInt(id)
        // checkOption goes out as byte 1 or 0, and the constructor reads any nonzero byte back as
        // true.
        parcel.writeByte(if (checkOption) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalInfoFace> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoFace {
            return PersonalInfoFace(parcel)
        }

        override fun newArray(size: Int): Array<PersonalInfoFace?> {
            return arrayOfNulls(size)
        }
    }
}
