package com.quavato.plus.util

import com.google.gson.annotations.SerializedName as ik2

/**
 * Güncelleme metadata'sı için saf veri modeli.
 */
data class GithubUpdateInfo(
    @ik2("schemaVersion")
    val schemaVersion: Int = 0,
    @ik2("status")
    val status: Boolean = false,
    @ik2("channel")
    val channel: String? = null,

    @ik2("latest_version_code")
    val latestVersionCode: Int = 0,
    @ik2("latest_version_name")
    val latestVersionName: String? = null,

    @ik2("min_supported_code")
    val minSupportedCode: Int = 0,
    @ik2("is_mandatory")
    val isMandatory: Boolean = false,

    @ik2("notes")
    val notes: String? = null,
    @ik2("size")
    val size: Long = 0,
    @ik2("sha256")
    val sha256: String? = null,
    @ik2("published_at")
    val publishedAt: String? = null,

    /** İndirilecek dosyanın yolu. */
    @ik2("download_path")
    val downloadPath: String? = null,
)
