/*
 * Copies a UserHistorySdbEntity into an Android Parcel and back. write puts an instance id, then
 * all ten fields in one fixed order: strings with writeString, the sizes and faceNo as ints, and
 * eventTime as a long. read builds a new entity and calls the matching setters in that same order.
 * Parceler's IdentityCollection turns repeat appearances of one instance into a bare id. Any
 * change to the field order must be made in both methods, or each later value lands in the wrong
 * field.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class UserHistorySdbEntity$$Parcelable implements Parcelable, ParcelWrapper<UserHistorySdbEntity> {

    /**
     * Every parcel is read with a fresh IdentityCollection, so ids are only meaningful inside that
     * one parcel.
     */
    public static final Parcelable.Creator<UserHistorySdbEntity$$Parcelable> CREATOR = new Parcelable.Creator<UserHistorySdbEntity$$Parcelable>() {
        @Override
        public UserHistorySdbEntity$$Parcelable createFromParcel(Parcel source) {
            return new UserHistorySdbEntity$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public UserHistorySdbEntity$$Parcelable[] newArray(int size) {
            return new UserHistorySdbEntity$$Parcelable[size];
        }
    };
    private UserHistorySdbEntity userHistorySdbEntity;

    public UserHistorySdbEntity$$Parcelable(UserHistorySdbEntity value) {
        this.userHistorySdbEntity = value;
    }

    /**
     * An id already in the context returns the stored instance without consuming any fields. A
     * reserved id throws because the instance is still being built. A new id reserves a slot,
     * stores the empty entity in it, and then fills the fields.
     */
    public static UserHistorySdbEntity read(Parcel source, IdentityCollection context) {
        int id = source.readInt();
        if (context.containsKey(id)) {
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserHistorySdbEntity) context.get(id);
        }
        int realId = context.reserve();
        UserHistorySdbEntity userHistorySdbEntity = new UserHistorySdbEntity();
        context.put(realId, userHistorySdbEntity);

        // The order here must mirror write exactly: faceName, eventId, fileKind, fileSize,
        // thumbnailSize, filePath, eventTime, thumbnailPath, type, faceNo.
        userHistorySdbEntity.setFaceName(source.readString());
        userHistorySdbEntity.setEventId(source.readString());
        userHistorySdbEntity.setFileKind(source.readString());
        userHistorySdbEntity.setFileSize(source.readInt());
        userHistorySdbEntity.setThumbnailSize(source.readInt());
        userHistorySdbEntity.setFilePath(source.readString());
        // Read as a long to match writeLong; reading it as an int would shift every value after
        // it.
        userHistorySdbEntity.setEventTime(source.readLong());
        userHistorySdbEntity.setThumbnailPath(source.readString());
        userHistorySdbEntity.setType(source.readString());
        userHistorySdbEntity.setFaceNo(source.readInt());
        context.put(id, userHistorySdbEntity);
        return userHistorySdbEntity;
    }

    /**
     * An instance already in the context is written as its id alone. Otherwise put assigns a new
     * id, and all ten fields follow in the order read expects.
     */
    public static void write(UserHistorySdbEntity userHistorySdbEntity, Parcel dest, int flags, IdentityCollection context) {
        int id = context.getKey(userHistorySdbEntity);
        if (id != -1) {
            dest.writeInt(id);
        } else {
            dest.writeInt(context.put(userHistorySdbEntity));
            dest.writeString(userHistorySdbEntity.getFaceName());
            dest.writeString(userHistorySdbEntity.getEventId());
            dest.writeString(userHistorySdbEntity.getFileKind());
            dest.writeInt(userHistorySdbEntity.getFileSize());
            dest.writeInt(userHistorySdbEntity.getThumbnailSize());
            dest.writeString(userHistorySdbEntity.getFilePath());
            dest.writeLong(userHistorySdbEntity.getEventTime());
            dest.writeString(userHistorySdbEntity.getThumbnailPath());
            dest.writeString(userHistorySdbEntity.getType());
            dest.writeInt(userHistorySdbEntity.getFaceNo());
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(userHistorySdbEntity, dest, flags, new IdentityCollection());
    }

    public UserHistorySdbEntity getParcel() {
        return userHistorySdbEntity;
    }
}
