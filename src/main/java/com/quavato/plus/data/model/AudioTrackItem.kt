/*
 * One audio track of a stream, read by Gson: language, display name and an optional URL.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName

data class AudioTrackItem(
    @SerializedName("language") val language: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("url") val url: String? = null  // Dile özel ses playlist URL'i
)
