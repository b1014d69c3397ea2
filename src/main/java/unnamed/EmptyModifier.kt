/*
 * Exposes the empty Modifier under four field names, all holding the same object.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
    @JvmField val empty: Modifier = Modifier
    @JvmField val EMPTY: Modifier = Modifier
}
