/*
 * Carries a PersonalInfoFace through a Parcel for Parceler, separately from the class's own
 * Parcelable code. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to
 * write and read. Those two share one layout: an identity key, then no, imageUrl, faceName,
 * detailInfo, type, boundingBox, id and checkOption. checkOption is written as an int here but as
 * a byte in PersonalInfoFace.writeToParcel, so a parcel made by one path cannot be read by the
 * other.
 */
package com.ht.connected.home.mobile.di.model.face_auth

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

// Parceler wrapper that writes and reads a PersonalInfoFace, tracking instances already seen in the parcel
class `PersonalInfoFace$$Parcelable`(private val parcel: PersonalInfoFace) : Parcelable, ParcelWrapper<PersonalInfoFace> {
    override fun describeContents() = 0

    override fun getParcel() = parcel
    override fun writeToParcel(dest: Parcel, flags: Int) = write(parcel, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`PersonalInfoFace$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `PersonalInfoFace$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`PersonalInfoFace$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(inParcel: android.os.Parcel, parcelContext: org.parceler.IdentityCollection): PersonalInfoFace {
            val rootParcelableId = inParcel.readInt()
            // A known key returns the instance already built for it. A key that is still only
            // reserved means the object refers back to itself while being built, so reading stops
            // with an exception.
            if (parcelContext.containsKey(rootParcelableId)) {
                if (parcelContext.isReserved(rootParcelableId)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.get(rootParcelableId)
                }
            } else {
                // The reservation marks this object as in progress before any of its fields are
                // read.
                val rootParcelableIdToSave = parcelContext.reserve()
                val no = inParcel.readInt()
                val imageUrl = inParcel.readString()!!
                val faceName = inParcel.readString()!!
                // detailInfo stays nullable, so it is the only string read without the !! check.
                val detailInfo = inParcel.readString()
                val type = inParcel.readString()!!
                val boundingBox = inParcel.readString()!!
                val id = inParcel.readInt()
                // Only an int of exactly 1 gives true, which matches write, since write emits only
                // 1 or 0.
                val checkOption = inParcel.readInt() == 1
                val face = PersonalInfoFace(no, imageUrl, faceName, detailInfo, type, boundingBox, id, checkOption)
                // Filling both keys lets any later reference to either key resolve to this object.
                parcelContext.put(rootParcelableIdToSave, face)
                parcelContext.put(rootParcelableId, face)
                return face
            }
        }

        @JvmStatic
        fun write(face: PersonalInfoFace, outParcel: android.os.Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
            // A -1 key marks the first sighting: a new key is stored and written ahead of the
            // fields. Any other key is written alone as a back reference.
            val id = parcelContext.getKey(face)
            if (id != -1) {
                outParcel.writeInt(id)
                return
            } else {
                outParcel.writeInt(parcelContext.put(face))
            }
            outParcel.writeInt(face.no)
            outParcel.writeString(face.imageUrl)
            outParcel.writeString(face.faceName)
            outParcel.writeString(face.detailInfo)
            outParcel.writeString(face.type)
            outParcel.writeString(face.boundingBox)
            outParcel.writeInt(face.id)
            outParcel.writeInt(if (face.checkOption) 1 else 0)
        }
    }
}
