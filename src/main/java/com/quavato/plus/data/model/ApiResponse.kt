/*
 * Generic envelope for API replies read by Gson: success flag, optional payload, optional message.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean = true,
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null
)
