/*
 * Lets a Face travel in an Android Parcel through Parceler's wrapper contract. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to write and read. Those two must
 * keep the same layout: an int identity key, then no and the five strings in declaration order.
 * The collection maps keys to instances, so a Face met again in the same parcel goes out as its
 * key alone and reads back as the instance already built.
 */
package com.ht.connected.home.mobile.di.model.face_auth

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

// Parceler wrapper that writes and reads a Face, tracking instances already seen in the parcel
class `Face$$Parcelable`(private val parcel: Face) : Parcelable, ParcelWrapper<Face> {
    override fun describeContents() = 0

    override fun getParcel() = parcel
    override fun writeToParcel(dest: Parcel, flags: Int) = write(parcel, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Face$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `Face$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Face$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(inParcel: android.os.Parcel, parcelContext: org.parceler.IdentityCollection): com.ht.connected.home.mobile.di.model.face_auth.Face {
            val rootParcelableId = inParcel.readInt()
            // A key already in the context means this Face was handled earlier in the same parcel.
            // A key that is only reserved means decoding is still inside that object, which is
            // treated as a loop.
            if (parcelContext.containsKey(rootParcelableId)) {
                if (parcelContext.isReserved(rootParcelableId)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.get(rootParcelableId)
                }
            } else {
                // Reserving a slot before the fields are read is what lets a nested read that
                // points back here hit the loop check above.
                val rootParcelableIdToSave = parcelContext.reserve()
                val no = inParcel.readInt()
                // Each !! throws if the parcel holds a null string at that position, since every
                // Face string field is non-null.
                val faceName = inParcel.readString()!!
                val detailInfo = inParcel.readString()!!
                val type = inParcel.readString()!!
                val imageUrl = inParcel.readString()!!
                val boundingBox = inParcel.readString()!!

                val face =
                        Face(no, faceName, detailInfo, type, imageUrl, boundingBox)
                // Both the reserved slot and the written key now point at the finished Face, so
                // later back references to either key resolve to it.
                parcelContext.put(rootParcelableIdToSave, face)
                parcelContext.put(rootParcelableId, face)
                return face
            }
        }

        @JvmStatic
        fun write(face: com.ht.connected.home.mobile.di.model.face_auth.Face, outParcel: android.os.Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
            // getKey gives -1 for an instance not yet in the context. For any other key, only that
            // key is written and the fields are skipped.
            val id = parcelContext.getKey(face)
            if (id != -1) {
                outParcel.writeInt(id)
                return
            } else {
                // put assigns a new key and returns it, and read takes this value as
                // rootParcelableId.
                outParcel.writeInt(parcelContext.put(face))
            }
            // The order of these writes must match the reads in read exactly, or later fields
            // decode from the wrong positions.
            outParcel.writeInt(face.no)
            outParcel.writeString(face.faceName)
            outParcel.writeString(face.detailInfo)
            outParcel.writeString(face.type)
            outParcel.writeString(face.imageUrl)
            outParcel.writeString(face.boundingBox)
        }
    }
}
