package com.quavato.plus.data.model

import unnamed.JsonName

/**
 * Akış isteğinde kullanılacak başlıklar ve isteğe bağlı user agent.
 */
data class StreamHeaders(
    @JsonName("headers")
    val headers: Map<String, String> = emptyMap(),
    @JsonName("user_agent")
    val userAgent: String? = null
)
