/*
 * Keeps the subtitle picker's two entry lists, label, current selection, the three callbacks and
 * the flags. On invoke it calls ComposeHelpers.subtitlePicker again with them, so the picker can
 * recompose by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quavato.plus.data.model.SubtitleItem

/** ComposeHelpers.subtitlePicker's restart lambda: composes it again with the same arguments. */
class yi(
    private val entries: List<*>, private val extraEntries: List<*>, private val label: String, private val selected: SubtitleItem?,
    private val onSelect: Function1<*, *>, private val onSelectExtra: Function1<*, *>, private val onDismiss: Function0<*>,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The arguments keep their original order. The selection may be null, meaning no subtitle is
     * chosen. The flags get their lowest bit set through updateChangedFlags, as Compose's restart
     * calls pass them.
     */
    override fun invoke(composer: Any?, changedValue: Any?) = ComposeHelpers.subtitlePicker(
        entries, extraEntries, label, selected, onSelect, onSelectExtra, onDismiss, composer as Composer, updateChangedFlags(changed or 1),
    )
}
