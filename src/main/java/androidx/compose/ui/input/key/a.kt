package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** KeyInputModifierKt under its minified name: a is onKeyEvent, b is onPreviewKeyEvent. */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onKeyEvent: Function1<*, *>): Modifier = modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onPreviewKeyEvent: Function1<*, *>): Modifier =
        modifier.onPreviewKeyEvent(onPreviewKeyEvent as (KeyEvent) -> Boolean)
}
