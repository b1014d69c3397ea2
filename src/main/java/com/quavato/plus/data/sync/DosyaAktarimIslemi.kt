package com.quavato.plus.data.sync

import java.io.InputStream

/**
 * The Nothing? return type means any implementation can only return null.
 */
internal typealias DosyaAktarimIslemi = (String, Long, InputStream, (Int) -> Unit) -> Nothing?

// Varsayılan işlem: hiçbir şey yapmaz, her zaman null döner
internal val bosDosyaAktarimIslemi: DosyaAktarimIslemi = { _, _, _, _ -> null }
