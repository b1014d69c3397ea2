/*
 * Holds one M3U playlist read from JSON by Gson, together with its channels and group names;
 * guvenli returns a copy whose two lists are non-null.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * channels and groups carry no JsonName, so Gson matches them to JSON keys spelled exactly like
 * the field names.
 */
data class M3uList(
    @JsonName("id") val id: Int,
    @JsonName("name") val name: String,
    @JsonName("url") val url: String,
    @JsonName("logo") val logo: String? = null,
    @JsonName("order_index") val orderIndex: Int = 0,
    @JsonName("is_active") val isActive: Boolean = true,
    val channels: List<Channel> = emptyList(),
    val groups: List<String> = emptyList()
)

// Deserialized instances may still carry null lists; replace them with empty ones.
fun M3uList.guvenli() = copy(
    channels = channels ?: emptyList(),
    groups = groups ?: emptyList()
)
