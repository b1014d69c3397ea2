/*
 * UDP discovery message in JSON, carrying a fixed signature, device id, name, listening port and a
 * TV flag.
 */
package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName

internal data class UdpKesifMesaji(
    @SerializedName("imza") val imza: String = IMZA,
    @SerializedName("id") val id: String = "",
    @SerializedName("ad") val ad: String = "",
    @SerializedName("port") val port: Int = 49877,
    @SerializedName("tvMi") val tvMi: Boolean = false,
) {
    companion object {
        /**
         * Default value for imza, so every message built here carries this signature.
         */
        const val IMZA = "QUAVATO_SYNC_V1"
    }
}
