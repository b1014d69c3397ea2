/*
 * One content category as read by Gson, with snake_case JSON keys mapped onto its fields, carrying
 * its ordering index, active flag, channel count, channels and M3U lists.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String? = null,
    @SerializedName("order_index") val orderIndex: Int = 0,
    @SerializedName("is_active") val isActive: Boolean = true,
    @SerializedName("channels_count") val channelsCount: Int = 0,
    @SerializedName("channels") val channels: List<Channel> = emptyList(),
    @SerializedName("m3u_lists") val m3uLists: List<M3uList> = emptyList()
)
