/*
 * Holds a stream address stripped of its header suffix, plus the user agent and request headers
 * parsed from it.
 */
package com.quavato.plus.util

data class StreamSourceInfo(
    val cleanUrl: String,
    val userAgent: String?,
    val headers: Map<String, String>,
)
