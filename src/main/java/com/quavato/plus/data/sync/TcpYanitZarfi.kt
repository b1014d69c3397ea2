/*
 * JSON reply to a TCP request: a status string plus optional sync and file-transfer summaries.
 */
package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName

internal data class TcpYanitZarfi(
    @SerializedName("durum") val durum: String = "",
    @SerializedName("ozet") val ozet: EsitlemeOzeti? = null,
    @SerializedName("dosyaOzeti") val dosyaOzeti: DosyaTransferOzeti? = null,
)
