/*
 * Packs the arguments of five different composable calls into one two-argument lambda. Each
 * constructor fixes kind to a value from 0 to 4 and spreads its arguments over content, changed
 * and five untyped slots. invoke switches on kind, casts the slots back to their types and makes
 * the matching call. The slots a constructor writes must match the ones invoke reads for that
 * kind, or the casts fail.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeContentLambda4 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Only the constructors set it, each to a fixed value, never from
     * an argument.
     */
    @JvmField
    val kind: Int
    /**
     * For kinds 0 to 3 this is a flag word forwarded to the call. For kind 4 it holds topOffset,
     * which is converted to dp when topItems is non-empty.
     */
    @JvmField
    val changed: Int
    @JvmField
    val content: Function3<*, *, *, *>
    /**
     * first through fifth are untyped slots whose meaning depends on kind.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        kind: Int,
        content: ComposableBlock,
        provider: ComposableBlock,
        menuItems: Function2<*, *, *>,
        topBar: Function2<*, *, *>,
        counter: LayoutSlotConfig,
        primaryAction: Function2<*, *, *>
    ) : super(2) {
        // The Int parameter is stored as changed, not as kind. This constructor always produces
        // kind 3.
        this.kind = 3
        this.changed = kind
        this.content = content
        this.first = provider
        this.second = menuItems
        this.third = topBar
        this.fourth = counter
        this.fifth = primaryAction
    }

    constructor(
        content: ComposableBlock,
        initialItem: Any?,
        delayMillis: Any?,
        minimumScale: Any?,
        maximumScale: Any?,
        leadingIcon: Any?,
        changed: Int
    ) : super(2) {
        this.kind = 2
        this.content = content
        this.first = initialItem
        this.second = delayMillis
        this.third = minimumScale
        this.fourth = maximumScale
        this.fifth = leadingIcon
        this.changed = changed
    }

    constructor(
        transition: TimeSpan,
        modifier: UiModifier,
        onFirst: Function1<*, *>,
        alignment: AlignmentSpec,
        onSecond: Function1<*, *>,
        block: ComposableBlock,
        changed: Int
    ) : super(2) {
        // alignment goes to fifth and onSecond to fourth. The kind 0 branch of invoke reads them
        // back from those same slots.
        this.kind = 0
        this.first = transition
        this.second = modifier
        this.third = onFirst
        this.fifth = alignment
        this.fourth = onSecond
        this.content = block
        this.changed = changed
    }

    constructor(
        transition: TimeSpan,
        visible: Function1<*, *>,
        modifier: UiModifier,
        enter: EnterSpec,
        exit: ExitSpec,
        block: Function3<*, *, *, *>,
        changed: Int
    ) : super(2) {
        // visible is stored in third and modifier in second. The kind 1 branch passes third before
        // second, which restores the constructor's argument order.
        this.kind = 1
        this.first = transition
        this.third = visible
        this.second = modifier
        this.fourth = enter
        this.fifth = exit
        this.content = block
        this.changed = changed
    }

    constructor(
        insets: IntrinsicSizeProvider,
        measureScope: SubcomposeDensityScope,
        topItems: ArrayList<*>,
        topOffset: Int,
        bottomItems: ArrayList<*>,
        bottomOffset: Int?,
        block: ComposableBlock
    ) : super(2) {
        // For kind 4, changed carries topOffset and not recomposition flags.
        this.kind = 4
        this.first = insets
        this.second = measureScope
        this.third = topItems
        this.changed = topOffset
        this.fourth = bottomItems
        this.fifth = bottomOffset
        this.content = block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 ignore p2 and always make their call.
                val composer = p1 as UiComposer
                ContentReconciler.reconcile(
                    first as TimeSpan,
                    second as UiModifier,
                    third as Function1<*, *>,
                    fifth as AlignmentSpec,
                    fourth as Function1<*, *>,
                    content as ComposableBlock,
                    composer,
                    RecomposeFlags.updateChangedFlags(changed or 1)
                )
                return Unit
            }
            1 -> {
                val composer = p1 as UiComposer
                val updatedChanged = RecomposeFlags.updateChangedFlags(changed or 1)
                androidx.compose.animation.a.d(
                    first as TimeSpan,
                    third as Function1<*, *>,
                    second as UiModifier,
                    fourth as EnterSpec,
                    fifth as ExitSpec,
                    content,
                    composer,
                    updatedChanged
                )
                return Unit
            }
            2 -> {
                val composer = p1 as UiComposer
                val block = content as ComposableBlock
                // Unlike kinds 0 and 1, the low bit is set after updateChangedFlags instead of
                // before it.
                val updatedChanged = RecomposeFlags.updateChangedFlags(changed) or 1
                block.invoke(first, second, third, fourth, fifth, composer, updatedChanged)
                return Unit
            }
            3 -> {
                val composer = p1 as UiComposer
                // Skips only when the low two bits of p2 equal 2 and the composer allows skipping.
                // For example, p2 = 2 can skip, while p2 = 3 or p2 = 0 always lays out.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // changed, the Int given to the first constructor, becomes SlotLayout's first
                    // argument. The trailing flag argument is 0.
                    SlotLayout.layout(
                        changed,
                        content as ComposableBlock,
                        first as ComposableBlock,
                        second as Function2<*, *, *>,
                        third as Function2<*, *, *>,
                        fourth as LayoutSlotConfig,
                        fifth as Function2<*, *, *>,
                        composer,
                        0
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as UiComposer
                val changedFlags = (p2 as Number).toInt()
                val measureScope = second as SubcomposeDensityScope
                if ((changedFlags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val insets = first as IntrinsicSizeProvider
                    val sizescope = SizeScope(insets, measureScope)
                    // With no top items, the scope's own top padding is used whatever topOffset
                    // is. Otherwise topOffset, kept in changed, is converted to dp.
                    val f = if ((third as ArrayList<*>).isEmpty()) sizescope.topPadding() else measureScope.intToDp(changed)
                    // bottomOffset is used only when bottomItems is non-empty and the offset is
                    // non-null. A null offset falls back to the scope's bottom padding even when
                    // items are present.
                    val bottomOffset = fifth as Int?
                    val f2 = if (!(fourth as ArrayList<*>).isEmpty() && bottomOffset != null) {
                        measureScope.intToDp(bottomOffset)
                    } else {
                        sizescope.bottomPadding()
                    }
                    // The horizontal values depend on layout direction, so they are recomputed
                    // from the scope on every call.
                    val start = androidx.compose.foundation.layout.a.e(sizescope, measureScope.layoutDirection)
                    val d = androidx.compose.foundation.layout.a.d(sizescope, measureScope.layoutDirection)
                    // The padding is built in the order start, top, the second horizontal value,
                    // bottom. It is handed to content with flag 0.
                    val padding = ResultBase(start, f, d, f2)
                    (content as ComposableBlock).invoke(padding, composer, 0)
                }
                return Unit
            }
        }
    }
}
