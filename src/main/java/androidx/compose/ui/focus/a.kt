package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** FocusRequesterModifierKt under its minified name: focusRequester. */
object a {
    @JvmStatic
    fun b(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
