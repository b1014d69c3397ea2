/*
 * The formats a PluginStream can declare: an HLS playlist, an MP4 file or a DASH manifest.
 */
package com.quavato.plus.plugin.api

enum class PluginStreamType { M3U8, MP4, DASH }
