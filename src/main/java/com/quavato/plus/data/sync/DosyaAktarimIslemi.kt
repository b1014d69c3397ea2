package com.quavato.plus.data.sync

import java.io.InputStream

/**
 * Returns where the file was saved, or null when it could not be saved.
 */
internal typealias DosyaAktarimIslemi = (String, Long, InputStream, (Int) -> Unit) -> String?

// Varsayılan işlem: hiçbir şey yapmaz, her zaman null döner
internal val bosDosyaAktarimIslemi: DosyaAktarimIslemi = { _, _, _, _ -> null }
