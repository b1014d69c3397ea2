/*
 * Serves two lambdas chosen by kind: kind 0 maps an index to a value of a list entry, and any
 * other kind fills a ModifierState with a click action, plus a disabled marker when flag is false.
 */
package unnamed

import kotlin.Unit

internal class ItemSelectorLambda(
    private val flag: Boolean,
    private val kind: Int,
    private val list: Any?
) : Function1<Any?, Any?> {

    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                val item = (list as List<ChannelItem>)[index]
                // flag picks primaryValue when true and secondaryValue otherwise; an index outside
                // the list throws.
                return if (flag) (item as ChannelEntry).primaryValue else (item as ChannelEntry).secondaryValue
            }
            else -> {
                val receiver = p1 as ModifierState
                if (!flag) {
                    receiver.set(SessionKeys.disabled, Unit)
                }
                receiver.set(
                    ActionKeys.clickAction,
                    LabeledAction(null, SliderValueLambda(list as SliderState2?, 1))
                )
                return Unit
            }
        }
    }
}
