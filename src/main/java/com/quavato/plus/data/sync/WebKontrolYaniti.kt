/*
 * Models the JSON reply to /check, whose durum, token and mesaj fields the page reads.
 */
package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName as ik2

internal data class WebKontrolYaniti(
    @ik2("durum") val durum: String,
    @ik2("token") val token: String? = null,
    @ik2("mesaj") val mesaj: String? = null,
)
