/*
 * Renders one entry of a list of plugin media: a card for kind 0, a row for any other kind. The
 * index argument picks the item from mediaList. Each item's click handler is remembered in the
 * composer and rebuilt only when onSelect, the item or the group changes.
 */
package unnamed

import com.quavato.plus.plugin.api.PluginMedia

import kotlin.jvm.internal.Lambda

class PluginMediaItemLambda(
    @JvmField val mediaList: List<PluginMedia>,
    @JvmField val onSelect: Function2<*, *, *>,
    @JvmField val group: PluginSearchGroup,
    @JvmField val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as ListItemScope
        val i3 = (p2 as Number).toInt()
        val p3x = p3 as UiComposer
        val changed = (p4 as Number).toInt()
        // When bits 1 and 2 of changed are both clear, the scope's change state is filled in: 4 if
        // it changed, 2 if not.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (p3x.changed(itemScope)) 4 else 2)
        } else {
            changed
        }
        // Does the same for the index in bits 4 and 5: 32 if it changed, 16 if not.
        val checked = if ((changed and 0x30) == 0) dirty or (if (p3x.changed(i3)) 32 else 16) else dirty
        // Skips only when the flags masked by 0x93 equal exactly 146: scope and index unchanged,
        // bit 128 set and bit 1 clear. For example, changed = 128 with nothing changed gives 128 |
        // 2 | 16 = 146, so the item is skipped if the composer allows it.
        if ((checked and 0x93) == 146 && p3x.isSkipping()) {
            p3x.skipToGroupEnd()
        } else {
            // Throws if the index lies outside mediaList.
            val item = mediaList[i3]
            when (kind) {
                0 -> {
                    // Each kind uses its own replace-group key, which keeps card and row slots
                    // apart.
                    p3x.startReplaceGroup(1862073603)
                    val invalid = p3x.changed(onSelect) or p3x.changedInstance(item) or p3x.changedInstance(group)
                    var click = p3x.rememberedValue()
                    // The handler is also built on first composition, while the slot still holds
                    // the empty marker.
                    if (invalid || click === ComposerDefaults.empty) {
                        click = PluginMediaClick(onSelect, item, group, 0)
                        p3x.updateRememberedValue(click)
                    }
                    PluginMediaCard.show(item, click as Function0<*>, p3x, 0)
                    p3x.end(false)
                }
                else -> {
                    p3x.startReplaceGroup(-1104913995)
                    val invalid = p3x.changed(onSelect) or p3x.changedInstance(item) or p3x.changedInstance(group)
                    var click = p3x.rememberedValue()
                    if (invalid || click === ComposerDefaults.empty) {
                        click = PluginMediaClick(onSelect, item, group, 1)
                        p3x.updateRememberedValue(click)
                    }
                    MediaScreens.showRow(item, click as Function0<*>, p3x, 0)
                    p3x.end(false)
                }
            }
        }
        return Unit
    }
}
