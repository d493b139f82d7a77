/*
 * Holds one face record as Gson maps it from JSON, with each field bound by @SerializedName to a
 * key of the same name; the companion holds two gender string constants.
 */
package com.ht.connected.home.mobile.di.model.face_auth

import com.google.gson.annotations.SerializedName

data class Face(
        @SerializedName("no") val no: Int,
        @SerializedName("faceName") val faceName: String,
        @SerializedName("detailInfo") val detailInfo: String,
        @SerializedName("type") val type: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("boundingBox") val boundingBox: String
) {

    companion object {
        const val GENDER_FEMALE = "female"
        const val GENDER_MALE = "male"
    }
}
