/*
 * Captures every argument of IconComposable.Render so that the call can be repeated with a new
 * composer. Each invoke sets the low bit of changed before passing it through
 * RecomposeFlags.updateChangedFlags. changedFlags is forwarded as captured, and p2 is ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThemedContentLambda(
    @JvmField val content: ComposableBlock,
    @JvmField val modifier: UiModifier,
    @JvmField val leading: Function2<*, *, *>,
    @JvmField val itemContent: Function3<*, *, *, *>,
    @JvmField val weight: Float,
    @JvmField val layoutScope: IntrinsicSizeProvider,
    @JvmField val state: FiveLongs,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        val updatedChanged = RecomposeFlags.updateChangedFlags(changed or 1)
        IconComposable.Render(
            content,
            modifier,
            leading,
            itemContent,
            weight,
            layoutScope,
            state,
            composer,
            updatedChanged,
            changedFlags
        )
        return Unit
    }
}
