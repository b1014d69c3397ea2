/*
 * Works as a two-argument callback whose branch is fixed at construction by caseIndex; each branch
 * casts the three captured values and both arguments to the types it expects. Case 0 fills
 * ChannelStore from the tapped channel and its list, then opens the player route. Case 13 draws
 * the remove-favorite dialog with the captured channel and two callbacks. Case 14 applies a
 * favorite reorder to the local order state and to the store.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavHostController
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.FavoriSiralama
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.GelenEsitlemeIstegi
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Two-argument lambda shared by several screens; [caseIndex] selects which captured
 * content or callback runs.
 */
class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {
    /**
     * A value matching no branch runs nothing, and invoke still returns Unit.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The meaning of each capture depends on caseIndex; a capture of the wrong type fails with
     * ClassCastException at its cast in invoke.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?
    @JvmField
    val thirdCapture: Any?

    constructor(first: Any?, second: Any?, third: Any?, index: Int) {
        caseIndex = index
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    constructor(first: Any?, second: Any?, third: Any?, extra: Int, index: Int) {
        caseIndex = index
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = EmptyModifier.INSTANCE
        val empty = ComposerValues.EMPTY
        // Cases other than 0, 13 and 14 are in ComposeLambdaWrapperRest.
        when (caseIndex) {
            0 -> {
                val favoriStore = firstCapture as FavoriStore
                val playerNavigator = secondCapture as NavHostController
                val channelListViewModel = thirdCapture as ChannelListViewModel
                val channel = p1 as Channel
                val list = p2 as List<Channel>
                // A channel with a null categoryId skips category syncing but still opens the
                // player.
                if (channel.categoryId != null) {
                    channelListViewModel.syncCategoryWithChannel(channel)
                }
                val previousChannel = ChannelStore.channel
                ChannelStore.clearCaches()
                // Favorites are read from favoritesState once, at the moment of the tap.
                ChannelStore.favorites = favoriStore.favoritesState.value
                ChannelStore.channel = channel
                ChannelStore.setChannels(list)
                // Navigation comes last so the player screen finds every ChannelStore field
                // already set when it opens.
                NavigationUtils.navigate(playerNavigator, "player", null, 6)
            }
            // Here p1 is the Composer and p2 is not read.
            13 -> ComposeHelpers.removeFavoriteDialog(
                firstCapture as Channel,
                secondCapture as () -> Unit,
                thirdCapture as () -> Unit,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(385)
            )
            14 -> {
                val favoriStore = firstCapture as FavoriStore
                val orderState = secondCapture as MutableState<Any?>
                val draggedState = thirdCapture as MutableState<Any?>
                val fromKey = p1 as String
                val toKey = p2 as String
                // A null order stays null rather than being reordered.
                val value = orderState.value as List<Channel>?
                orderState.value = if (value != null) FavoriSiralama.tasiAnahtarla(value, fromKey, toKey) else null
                // Resetting the dragged state ends the drag once the move is applied.
                draggedState.value = null
                // The store receives the same from and to keys as the local reorder above.
                favoriStore.moveFavorite(fromKey, toKey)
            }
            // Cases 1-12, 15 and the episode row draw other screens: ComposeLambdaWrapperRest, left out.
            else -> Unit
        }
        return Unit
    }
}
