/*
 * Restart lambda that calls BarComponents.bar again with the captured slots, modifier, options and
 * five colors whenever it is given a composer.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentRestartLambda(
    val slotContent: SlotContent,
    val modifier: UiModifier,
    val leadingContent: Function2<*, *, *>,
    val mainContent: Function2<*, *, *>,
    val trailingContent: Function2<*, *, *>,
    val options: BarOptions,
    val firstColor: Long,
    val secondColor: Long,
    val thirdColor: Long,
    val fourthColor: Long,
    val fifthColor: Long,
    changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a UiComposer or the cast throws.
        val composer = p1 as UiComposer
        // The flags passed to bar come from ChangedFlags.update(7) rather than from p2.
        val changedFlags = ChangedFlags.update(7)
        BarComponents.bar(
            slotContent, modifier, leadingContent, mainContent, trailingContent, options,
            firstColor, secondColor, thirdColor, fourthColor, fifthColor, composer, changedFlags
        )
        return Unit
    }
}
