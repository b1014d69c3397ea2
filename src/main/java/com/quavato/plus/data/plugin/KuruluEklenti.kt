package com.quavato.plus.data.plugin

/**
 * Kurulu bir eklentinin kaydı.
 */
data class KuruluEklenti(
    val pluginId: String,
    val ad: String,
    val surum: Int,
    val apiVersion: Int,
    val anaSinif: String,
    val ikonUrl: String?,
    val acik: Boolean,
    val boyutBayt: Long,
)
