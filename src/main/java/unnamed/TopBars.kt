/*
 * Adds appTopBar as an extension on s33 that forwards its ten arguments, in the same order, to
 * s33.t.
 */
package unnamed

/** The navigation rail (s33): TopBars.appTopBar is s33.t. */
typealias TopBars = s33

/**
 * The receiver itself is never read.
 */
fun s33.appTopBar(
    selected: b63, onNavigate: Function1<*, *>, onAction: Function0<*>?, actionIcon: Any?, query: String?,
    onQueryChange: Function1<*, *>?, placeholder: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = s33.t(selected, onNavigate, onAction, actionIcon, query, onQueryChange, placeholder, composer, changed, default)
