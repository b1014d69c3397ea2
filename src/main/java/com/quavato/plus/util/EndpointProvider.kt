/*
 * Builds the app's remote URLs at runtime from XOR-encoded character tables. Each URL is a lazy
 * property that is computed on first read and then cached. The four data-file URLs are joined onto
 * githubReleaseDataBaseUrl with HashUtils2.concat, while resolveDownloadPath joins a caller's path
 * onto githubDownloadBaseUrl on every call.
 */
package com.quavato.plus.util

import unnamed.HashUtils2

object EndpointProvider {
    /**
     * Every table entry is XORed with this key in decode, so changing the key means re-encoding
     * every table.
     */
    private const val KEY = 0x5A

    // XOR ile gizlenmis endpoint parcalari; calisma zamaninda decode ediliyor.
    private val ENCODED_SCHEME = intArrayOf(0x32, 0x2E, 0x2E, 0x2A, 0x29)
    /**
     * Each table holds one int per output character, so the decoded string has the same length as
     * its array.
     */
    private val ENCODED_RAW_HOST = intArrayOf(0x28, 0x3B, 0x2D, 0x74, 0x3D, 0x33, 0x2E, 0x32, 0x2F, 0x38, 0x2F, 0x29, 0x3F, 0x28, 0x39, 0x35, 0x34, 0x2E, 0x3F, 0x34, 0x2E, 0x74, 0x39, 0x35, 0x37)
    private val ENCODED_DOWNLOAD_HOST = intArrayOf(0x3D, 0x33, 0x2E, 0x32, 0x2F, 0x38, 0x74, 0x39, 0x35, 0x37)
    private val ENCODED_REPO_PATH = intArrayOf(0x29, 0x2D, 0x22, 0x77, 0x2A, 0x29, 0x3E, 0x75, 0x29, 0x3F, 0x39, 0x77, 0x2E, 0x2C)
    private val ENCODED_BRANCH = intArrayOf(0x37, 0x3B, 0x33, 0x34)
    private val ENCODED_CONTENT_FILE = intArrayOf(0x3B, 0x36, 0x36, 0x77, 0x3E, 0x3B, 0x2E, 0x3B, 0x74, 0x30, 0x29, 0x35, 0x34)
    private val ENCODED_UPDATE_FILE = intArrayOf(0x2F, 0x2A, 0x3E, 0x3B, 0x2E, 0x3F, 0x77, 0x33, 0x34, 0x3C, 0x35, 0x74, 0x30, 0x29, 0x35, 0x34)
    private val ENCODED_SHORTCUTS_FILE = intArrayOf(0x29, 0x32, 0x35, 0x28, 0x2E, 0x39, 0x2F, 0x2E, 0x29, 0x74, 0x30, 0x29, 0x35, 0x34)
    private val ENCODED_DUYURU_FILE = intArrayOf(0x3E, 0x2F, 0x23, 0x2F, 0x28, 0x2F, 0x36, 0x3B, 0x28, 0x74, 0x30, 0x29, 0x35, 0x34)
    private val ENCODED_RELEASE_DATA_PATH = intArrayOf(0x28, 0x3F, 0x36, 0x3F, 0x3B, 0x29, 0x3F, 0x29, 0x75, 0x3E, 0x35, 0x2D, 0x34, 0x36, 0x35, 0x3B, 0x3E, 0x75, 0x3E, 0x3B, 0x2E, 0x3B)

    /**
     * Each entry is XORed with KEY and the result becomes the Char at the same index; no range
     * check is made.
     */
    private fun decode(data: IntArray): String {
        return String(CharArray(data.size) { (data[it] xor KEY).toChar() })
    }

    /**
     * The scheme is shared by both base URLs and is decoded only once.
     */
    private val scheme: String by lazy { decode(ENCODED_SCHEME) }

    val githubRawBaseUrl: String by lazy {
        "$scheme://${decode(ENCODED_RAW_HOST)}/${decode(ENCODED_REPO_PATH)}/${decode(ENCODED_BRANCH)}/"
    }

    val githubDownloadBaseUrl: String by lazy {
        "$scheme://${decode(ENCODED_DOWNLOAD_HOST)}"
    }

    /**
     * githubDownloadBaseUrl has no trailing slash, so a "/" is inserted before the path here. The
     * system property app.releaseDataBaseUrl, when set, stands in for it (a local server).
     */
    val githubReleaseDataBaseUrl: String by lazy {
        // The property is read only on first access, so setting it later has no effect; because
        // the four file URLs are built on this value, an override redirects all of them.
        System.getProperty("app.releaseDataBaseUrl") ?: "$githubDownloadBaseUrl/${decode(ENCODED_REPO_PATH)}/${decode(ENCODED_RELEASE_DATA_PATH)}/"
    }

    val allDataUrl: String by lazy {
        HashUtils2.concat(githubReleaseDataBaseUrl, decode(ENCODED_CONTENT_FILE))
    }

    val updateInfoUrl: String by lazy {
        HashUtils2.concat(githubReleaseDataBaseUrl, decode(ENCODED_UPDATE_FILE))
    }

    val shortcutsUrl: String by lazy {
        HashUtils2.concat(githubReleaseDataBaseUrl, decode(ENCODED_SHORTCUTS_FILE))
    }

    val duyurularUrl: String by lazy {
        HashUtils2.concat(githubReleaseDataBaseUrl, decode(ENCODED_DUYURU_FILE))
    }

    /**
     * For example, "a/b.apk" becomes "/a/b.apk" and "/a/b.apk" is unchanged; slashes are only
     * added, never removed, so "//x" stays "//x".
     */
    fun resolveDownloadPath(relativePath: String): String {
        val normalized = if (relativePath.startsWith("/")) relativePath else "/$relativePath"
        return HashUtils2.concat(githubDownloadBaseUrl, normalized)
    }
}
