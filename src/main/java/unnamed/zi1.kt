package unnamed

import androidx.compose.ui.Modifier

/** Modifier's companion (the empty modifier) under its minified name. */
object zi1 {
    @JvmField val a: Modifier = Modifier
}
