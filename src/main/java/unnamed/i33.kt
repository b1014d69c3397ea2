/*
 * Captures ChannelBrowserScreen's view model and seven callbacks so the screen can be called again
 * when its restart group is invalidated. The second invoke argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** ChannelBrowserScreen's restart lambda: composes it again with the same arguments. */
class i33(
    val viewModel: kt0, val onChannelSelected: Function2<*, *, *>, val onCategorySelected: Function1<*, *>,
    val onRecentSelected: Function2<*, *, *>?, val onFirstSection: (() -> Unit)?, val onSecondSection: (() -> Unit)?,
    val onThirdSection: () -> Unit, val onFourthSection: () -> Unit, val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Arguments go back in the order they were captured, and changed or 1 marks the call as a
     * forced restart.
     */
    override fun invoke(composer: Any?, changedValue: Any?) = ChannelBrowserScreen(
        viewModel, onChannelSelected, onCategorySelected, onRecentSelected, onFirstSection, onSecondSection, onThirdSection,
        onFourthSection, composer as Composer, updateChangedFlags(changed or 1),
    )
}
