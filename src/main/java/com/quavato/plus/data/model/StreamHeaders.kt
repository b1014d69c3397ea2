package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Akış isteğinde kullanılacak başlıklar ve isteğe bağlı user agent.
 */
data class StreamHeaders(
    @JsonName("headers")
    val headers: Map<String, String> = emptyMap(),
    @JsonName("user_agent")
    val userAgent: String? = null
)
