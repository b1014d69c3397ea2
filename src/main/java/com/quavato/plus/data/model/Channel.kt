/*
 * Holds one channel record read from JSON by Gson: its stream address, optional logo, category,
 * request headers and user agent, an ordering index and an active flag.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * categoryName is the only field without a JSON key annotation, so Gson matches it by its own
 * field name.
 */
data class Channel(
    @JsonKey("id") val id: Int,
    @JsonKey("name") val name: String,
    @JsonKey("stream_url") val streamUrl: String,
    @JsonKey("logo") val logo: String? = null,
    @JsonKey("category_id") val categoryId: Int? = null,
    @JsonKey("order_index") val orderIndex: Int = 0,
    @JsonKey("headers") val headers: Map<String, String>? = null,
    @JsonKey("user_agent") val userAgent: String? = null,
    @JsonKey("is_active") val isActive: Boolean = true,
    val categoryName: String? = null,
)
