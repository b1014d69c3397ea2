/*
 * Pairs a chosen file's Uri with its name and size.
 */
package com.quavato.plus.data.sync

import android.net.Uri

data class SecilenDosyaBilgisi(
    val uri: Uri,
    val ad: String,
    val boyut: Long
)
