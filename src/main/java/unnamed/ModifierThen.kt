package unnamed

import androidx.compose.ui.Modifier

/** Modifier.then(other) under its minified name. */
fun Modifier.k(other: Modifier): Modifier = then(other)
