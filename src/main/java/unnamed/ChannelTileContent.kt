/*
 * Renders one cell of a lazy grid of channels: the item at index is looked up in channels, checked
 * against the favorites list and passed to ChannelItem together with two remembered callbacks. The
 * cell is skipped when the change flags show nothing changed and the composer allows skipping.
 * Kind selects the group key and the variant argument given to each callback, so the two kinds
 * keep separate groups.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope as ItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quavato.plus.data.model.Channel
import kotlin.jvm.internal.Lambda

class ChannelTileContent(
    val channels: List<Channel>,
    val onChannelSelected: Function2<*, *, *>,
    val clickState: MutableState<*>,
    val favorites: State<*>,
    val actionState: MutableState<*>,
    val kind: Int
) : Lambda<Unit>(4), Function4<ItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: ItemScope, index: Int, composer: Composer, changed: Int): Unit {
        val empty = ComposerDefaults.empty
        // Bits 0-2 of changed describe scope; when the caller left them unset, 2 (unchanged) or 4
        // (changed) is filled in by asking the composer.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (!composer.changed(scope)) 2 else 4)
        } else {
            changed
        }
        // Index works the same way in bits 4-6, so changed=0 with scope and index both unchanged
        // gives 2|16=18. The skip test below needs bits 0x80, 0x10 and 0x02 set and bit 0x01
        // clear, so 18 alone does not skip unless the caller also set 0x80.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty
        // Nothing changed and the composer may skip this item
        if ((dirtyWithIndex and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val channel = channels[index]
            composer.startReplaceGroup(if (kind == 0) 459966751 else 1444174077)
            val favoriteList = favorites.value as List<Channel>
            // A favorite matches only when both id and streamUrl are equal, so an entry with the
            // same id but another stream URL does not count.
            val isFavorite = favoriteList.any { it.id == channel.id && it.streamUrl == channel.streamUrl }

            // The two rememberedValue reads below must stay in this order, because remembered
            // slots are matched by position across recompositions. The click callback is rebuilt
            // when the selection function, the channel or the click state changes.
            val clickChanged = composer.changed(onChannelSelected) or composer.changedInstance(channel) or composer.changed(clickState)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === empty) {
                onClick = ChannelStateCallback(onChannelSelected, channel, clickState, if (kind == 0) 0 else 1)
                composer.updateRememberedValue(onClick)
            }
            val channelChanged = composer.changedInstance(channel)
            var onAction = composer.rememberedValue()
            // The action callback is keyed on channel alone.
            if (channelChanged || onAction === empty) {
                onAction = ChannelMenuLambda(channel, actionState, if (kind == 0) 1 else 2)
                composer.updateRememberedValue(onAction)
            }

            ChannelItem(
                channel,
                isFavorite,
                onClick as Function0<Unit>,
                null,
                onAction as Function0<Unit>,
                null,
                composer,
                // Channel's $stable bits are the compiler's and can't be read from source: 0 (uncertain) compares.
                0,
                40
            )
            composer.end(false)
        }
    }
}
