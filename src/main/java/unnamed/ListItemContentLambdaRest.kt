/*
 * Draws one row of a lazy list or grid, chosen by switchIndex: 1 an episode row, 2 a looked-up
 * entry, 3 a compatible-device row, 4 a channel cell, and any other value an installed-plugin
 * card. The five constructor slots hold different things in each branch and are cast where used,
 * so a branch given the wrong shapes throws ClassCastException. Branches other than 2 unbox index
 * and changed, build dirty flags, then either call O() or read items at that index. Each callback
 * they pass is the value K() returns, unless an input test or identity with zw.a makes them build
 * a new one and store it with c0.
 */
package unnamed

import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem
import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.KuruluEklenti
import com.quavato.plus.data.sync.BulunanCihaz


/** ListItemContentLambda's cases 1-5 (other screens' list rows), moved unchanged out of it. */
class ListItemContentLambdaRest(
    val items: Any?,
    val callback: Any?,
    val data: Any?,
    val holder: Any?,
    val extra: Any?,
    val switchIndex: Int,
) {
    /**
     * index and changed arrive as Any? and are read through Number, so any numeric type works.
     * Branch 2 instead treats index as the entry itself and never reads changed.
     */
    fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        // Every K() result is compared with this value by identity (===). A match forces a new
        // callback even when no input changed.
        val empty = zw.a
        when (switchIndex) {
            1 -> {
                val list = extra as List<*>?
                val itemScope = scope as y31?
                val position = (index as Number).toInt()
                val currentComposer = composer as ex
                val changedFlags = (changed as Number).toInt()
                var dirty = changedFlags
                // If changed holds neither bit of mask 6, f(itemScope) supplies 4 or 2, and mask
                // 0x30 is filled the same way by d(position) with 32 or 16. Example: changed 0, f
                // true and d false give dirty 4 or 16 = 20.
                if (changedFlags and 6 == 0) {
                    dirty = changedFlags or (if (currentComposer.f(itemScope)) 4 else 2)
                }
                if (changedFlags and 0x30 == 0) {
                    dirty = dirty or (if (currentComposer.d(position)) 32 else 16)
                }
                // 0x93 keeps bits 0x80, 0x10, 0x2 and 0x1, and 146 is 0x92, so the test needs 0x80
                // set, 0x1 clear, and both 2 and 16 set. Bit 0x80 can only come from changed. With
                // changed 0 the test always fails and the row is drawn. With changed 0x80 and f
                // and d both false, dirty is 0x92 and B() decides.
                if (dirty and 0x93 == 146 && currentComposer.B()) {
                    currentComposer.O()
                } else {
                    // position must lie inside items, or get throws IndexOutOfBoundsException. A
                    // null element reaches EpisodeRow as a null episode.
                    val episode = (items as List<*>)[position] as EpisodeItem?
                    currentComposer.T(1035152090)
                    val onEpisodeClick = callback as Function4<*, *, *, *, *>?
                    val detail = data as MediaDetailData?
                    val mediaItem = holder as MediaItem?
                    val clickChanged =
                        currentComposer.f(onEpisodeClick) or currentComposer.h(detail) or currentComposer.f(mediaItem) or
                            // The click callback is rebuilt when any of its five inputs differs,
                            // including the whole extra list.
                            currentComposer.f(episode) or currentComposer.h(list)
                    // Boolean or does not short-circuit, so all five f and h calls run every time
                    // before this K() read.
                    var onClick = currentComposer.K()
                    if (clickChanged || onClick === empty) {
                        val clickLambda = EpisodeClickLambda(onEpisodeClick, detail, episode, mediaItem, list)
                        currentComposer.c0(clickLambda)
                        onClick = clickLambda
                    }
                    EpisodeScreens.EpisodeRow(episode, onClick as Function0<*>?, currentComposer, 0)
                    // Closes the T(1035152090) call above. This pair runs only on the drawing
                    // path, never after O().
                    currentComposer.p(false)
                }
            }
            2 -> {
                val contentScope = scope as yb?
                var entry = index as om1?
                val currentComposer = composer as ex
                // The lookup below runs only when holder holds false and callback is not the
                // current value of items.c.
                val isCurrent = (items as ii2).c.getValue() == (callback as om1?)
                if (!((holder as ml1).getValue() as Boolean) && !isCurrent) {
                    val entries = (extra as bs2).getValue() as List<*>
                    // Take the last matching entry in the list, or null when none matches.
                    val iterator = entries.listIterator(entries.size)
                    // Scanning backwards from entries.size means the last equal element wins.
                    // Because equality decides, the entry drawn may be the list's instance rather
                    // than the caller's. A null entry ends up null whatever the list holds.
                    var found: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == (candidate as om1?)) {
                            found = candidate
                            break
                        }
                    }
                    // When no element of extra's list equals entry, entry becomes null and nothing
                    // is drawn.
                    entry = found as om1?
                }
                if (entry != null) {
                    // Reached with the caller's entry whenever the lookup was skipped. et0.h gets
                    // the entry, data cast to qe2, and a block built from entry and contentScope.
                    et0.h(entry, data as qe2?, y2.T(-1263531443, w3(17, entry, contentScope), currentComposer), currentComposer, 384)
                }
            }
            3 -> {
                val itemScope = scope as y31?
                val position = (index as Number).toInt()
                val currentComposer = composer as ex
                val changedFlags = (changed as Number).toInt()
                val syncController = data as DeviceSyncController?
                val syncViewModel = callback as DeviceSyncViewModel?
                var dirty = changedFlags
                if (changedFlags and 6 == 0) {
                    // Same flags as the other branches: 4 when f(itemScope) is true, otherwise 2.
                    dirty = changedFlags or (if (!currentComposer.f(itemScope)) 2 else 4)
                }
                if (changedFlags and 0x30 == 0) {
                    dirty = dirty or (if (currentComposer.d(position)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && currentComposer.B()) {
                    currentComposer.O()
                } else {
                    // The same bounds rule as branch 1 applies, and a null device reaches
                    // UyumluCihazSatiri as null.
                    val bulunan = (items as List<*>)[position] as BulunanCihaz?
                    currentComposer.T(2100647976)
                    // Every row reads deviceSelected from the same holder state, so it is not
                    // specific to this bulunan.
                    val deviceSelected = ((holder as ml1).getValue() as DeviceSyncState).deviceSelected
                    // The view model is tested with h and the device with f. Only these two decide
                    // whether PairClickLambda kind 7 is rebuilt.
                    val clickChanged = currentComposer.h(syncViewModel) or currentComposer.f(bulunan)
                    var onClick = currentComposer.K()
                    if (clickChanged || onClick === empty) {
                        onClick = PairClickLambda(7, syncViewModel, bulunan)
                        currentComposer.c0(onClick)
                    }
                    // bulunan is tested again here because each stored callback has its own change
                    // test, this one over the device and syncController.
                    val secondChanged = currentComposer.f(bulunan) or currentComposer.h(syncController)
                    var onSecond = currentComposer.K()
                    if (secondChanged || onSecond === empty) {
                        // Mode 2 binds bulunan, syncController and the extra holder. This differs
                        // from mode 0 in branch 0.
                        onSecond = ItemClickLambda(bulunan, syncController, extra as ml1?, 2)
                        currentComposer.c0(onSecond)
                    }
                    m5.UyumluCihazSatiri(
                        bulunan,
                        deviceSelected,
                        onClick as Function0<*>?,
                        onSecond as Function0<*>?,
                        currentComposer,
                        0,
                    )
                    currentComposer.p(false)
                }
            }
            4 -> {
                val gridScope = scope as d31?
                val position = (index as Number).toInt()
                val currentComposer = composer as ex
                val changedFlags = (changed as Number).toInt()
                val longClickAction = holder as Function1<*, *>?
                val clickAction = callback as Function1<*, *>?
                var dirty = changedFlags
                if (changedFlags and 6 == 0) {
                    dirty = changedFlags or (if (currentComposer.f(gridScope)) 4 else 2)
                }
                if (changedFlags and 0x30 == 0) {
                    dirty = dirty or (if (currentComposer.d(position)) 32 else 16)
                }
                // This is the same 0x93 test as branch 1, and the cell is built only when it fails
                // or B() returns false.
                if (dirty and 0x93 == 146 && currentComposer.B()) {
                    currentComposer.O()
                } else {
                    // A null element fails this non-null cast. Only branches 4 and the last one
                    // require non-null items.
                    val channel = (items as List<*>)[position] as Channel
                    currentComposer.T(-1908913985)
                    // Each element of data must be a Channel, or the cast inside any throws. An
                    // empty list leaves every cell unselected.
                    val selectedChannels = data as List<*>
                    val selected =
                        selectedChannels.any {
                            val other = it as Channel
                            // Selection needs both id and streamUrl to match. Two channels that
                            // share an id but have different URLs are not both marked.
                            other.id == channel.id && other.streamUrl == channel.streamUrl
                        }
                    // Both callbacks are ChannelClickLambda over the same channel, told apart by 3
                    // for the click and 4 for the long click. Each has its own change test, so a
                    // new long-click action does not rebuild the click callback.
                    val clickChanged = currentComposer.f(clickAction) or currentComposer.h(channel)
                    var onClick = currentComposer.K()
                    if (clickChanged || onClick === empty) {
                        onClick = ChannelClickLambda(clickAction, channel, 3)
                        currentComposer.c0(onClick)
                    }
                    val longClickChanged = currentComposer.f(longClickAction) or currentComposer.h(channel)
                    var onLongClick = currentComposer.K()
                    if (longClickChanged || onLongClick === empty) {
                        onLongClick = ChannelClickLambda(longClickAction, channel, 4)
                        currentComposer.c0(onLongClick)
                    }
                    val categories = extra as List<*>
                    // Uses the channel's own non-blank categoryName first. Otherwise it takes the
                    // name of the first category whose id equals categoryId, if that name is not
                    // blank. Otherwise it is null. Example: categoryName " " with a matching
                    // category "News" gives "News".
                    val categoryName =
                        channel.categoryName?.takeIf { !it.isBlank() }
                            ?: (
                                categories.firstOrNull {
                                    (it as Category).id == channel.categoryId
                                } as Category?
                            )?.name
                                ?.takeIf { !it.isBlank() }
                    // The fourth argument is always null here. categoryName is null when neither
                    // source gives a non-blank name.
                    ChannelsScreen.ChannelItem(
                        channel,
                        selected,
                        onClick as Function0<*>?,
                        null,
                        onLongClick as Function0<*>?,
                        categoryName,
                        currentComposer,
                        0,
                        8,
                    )
                    currentComposer.p(false)
                }
            }
            else -> {
                val itemScope = scope as y31?
                val position = (index as Number).toInt()
                val currentComposer = composer as ex
                val changedFlags = (changed as Number).toInt()
                val removeAction = extra as Function1<*, *>?
                val toggleAction = holder as Function2<*, *, *>?
                val updateAction = callback as Function1<*, *>?
                val state = data as PluginCatalogState
                var dirty = changedFlags
                if (changedFlags and 6 == 0) {
                    dirty = changedFlags or (if (currentComposer.f(itemScope)) 4 else 2)
                }
                if (changedFlags and 0x30 == 0) {
                    dirty = dirty or (if (currentComposer.d(position)) 32 else 16)
                }
                // This is the negation of the skip test in the other branches, so O() runs here
                // under the same condition.
                if (dirty and 0x93 != 146 || !currentComposer.B()) {
                    // Elements here must be non-null KuruluEklenti.
                    val eklenti = (items as List<*>)[position] as KuruluEklenti
                    currentComposer.T(-1497013913)
                    // durumu is the first catalog entry with the same pluginId. With no match it
                    // is null, isKurulabilir is false and no update is offered.
                    val durumu =
                        state.catalog.firstOrNull {
                            (it as KatalogDurumu).kayit.pluginId == eklenti.pluginId
                        } as KatalogDurumu?
                    val isKurulabilir = durumu is KatalogDurumu.Kurulabilir
                    // An update is offered only when the catalog entry is Kurulabilir and its
                    // version is strictly greater than surum. Example: catalog 5 with installed 4
                    // gives true, and 4 against 4 gives false.
                    val yeniSurum =
                        isKurulabilir && (durumu as KatalogDurumu.Kurulabilir).kayit.version > eklenti.surum
                    // Non-null only when yeniSurum holds, so in the 5 against 4 example it is 5.
                    val latestVersion: Int? =
                        if (yeniSurum) (durumu as KatalogDurumu.Kurulabilir?)?.kayit?.version else null
                    val onUpdate: Function0<*>?
                    if (isKurulabilir && yeniSurum) {
                        // Each path calls T with its own key and then p(false). Only the update
                        // path builds PluginUpdateLambda, and only when updateAction or durumu
                        // tests as changed or K() returned zw.a.
                        currentComposer.T(-1496583231)
                        val updateChanged = currentComposer.f(updateAction) or currentComposer.h(durumu)
                        var cached = currentComposer.K()
                        if (updateChanged || cached === empty) {
                            cached = PluginUpdateLambda(updateAction, durumu as KatalogDurumu.Kurulabilir)
                            currentComposer.c0(cached)
                        }
                        onUpdate = cached as Function0<*>?
                        currentComposer.p(false)
                    } else {
                        currentComposer.T(-1496479134)
                        currentComposer.p(false)
                        // onUpdate is null whenever no newer Kurulabilir entry exists.
                        onUpdate = null
                    }
                    // Only one plugin can show processing at a time, because processingPluginId is
                    // a single value.
                    val isProcessing = state.processingPluginId == eklenti.pluginId
                    // PairCallbackLambda kind 4 binds the toggle action to this plugin, and it is
                    // rebuilt when either of them tests as changed.
                    val toggleChanged = currentComposer.f(toggleAction) or currentComposer.f(eklenti)
                    var onToggle = currentComposer.K()
                    if (toggleChanged || onToggle === empty) {
                        onToggle = PairCallbackLambda(4, toggleAction, eklenti)
                        currentComposer.c0(onToggle)
                    }
                    val removeChanged = currentComposer.f(removeAction) or currentComposer.f(eklenti)
                    var onRemove = currentComposer.K()
                    if (removeChanged || onRemove === empty) {
                        // PairClickLambda is the class branch 3 uses with kind 7. Here kind 9
                        // binds the remove action to this plugin.
                        onRemove = PairClickLambda(9, removeAction, eklenti)
                        currentComposer.c0(onRemove)
                    }
                    // isProcessing and yeniSurum are computed independently, so both can be true
                    // for the same card.
                    PluginCatalogScreens.KuruluEklentiKarti(
                        eklenti,
                        isProcessing,
                        yeniSurum,
                        latestVersion,
                        onUpdate,
                        onToggle as Function1<*, *>?,
                        onRemove as Function0<*>?,
                        currentComposer,
                        0,
                    )
                    currentComposer.p(false)
                } else {
                    currentComposer.O()
                }
            }
        }
    }
}
