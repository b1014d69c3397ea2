/*
 * Keeps every argument of ComposeHelpers.favoritesScreen, so that when Compose restarts that
 * screen's group, invoke can call it again with the same view model and callbacks. The restart's
 * own changed argument is ignored, and the stored flags are used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** ComposeHelpers.favoritesScreen's restart lambda: composes it again with the same arguments. */
class he1(
    private val viewModel: FavoriStore, private val onChannelSelected: Function2<*, *, *>, private val onLiveTvClick: Function0<*>,
    private val onSecondTabClick: Function0<*>?, private val onThirdTabClick: Function0<*>?, private val onFourthTabClick: Function0<*>?,
    private val onFifthTabClick: Function0<*>, private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Setting bit 0 before updateChangedFlags makes the repeated call run instead of skip.
     */
    override fun invoke(composer: Any?, changedValue: Any?) = ComposeHelpers.favoritesScreen(
        viewModel, onChannelSelected, onLiveTvClick, onSecondTabClick, onThirdTabClick, onFourthTabClick, onFifthTabClick,
        composer as Composer, updateChangedFlags(changed or 1),
    )
}
