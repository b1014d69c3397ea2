/*
 * Supplies item content for a list: invoke receives an item scope, a position, a composer and
 * change flags, and for switchIndex 0 builds one KullaniciListesi row through
 * UserListScreens.ListItemRow. The row gets three callbacks: an ItemClickLambda, and two
 * ListStateLambda instances built from holder and extra. Each callback is read back with K() and
 * replaced through c0 only when the checks on its inputs report a change. All fields are stored
 * untyped and cast inside invoke, so a value of the wrong type fails there with
 * ClassCastException.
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

class ListItemContentLambda(
    val items: Any?,
    val callback: Any?,
    val data: Any?,
    val holder: Any?,
    val extra: Any?,
    val switchIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Its parameter order is list, data, callback, while the primary constructor's is items,
     * callback, data; the delegating call maps them back by position.
     */
    constructor(
        list: List<*>?,
        data: Any?,
        callback: Function1<*, *>?,
        holder: Function<*>?,
        extra: Any?,
        switchIndex: Int,
    ) : this(list as Any?, callback as Any?, data, holder as Any?, extra, switchIndex)

    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val empty = zw.a
        // Only switchIndex 0 does any work; every other value returns without effect.
        when (switchIndex) {
            0 -> {
                val itemScope = scope as y31?
                val position = (index as Number).toInt()
                val currentComposer = composer as ex
                val changedFlags = (changed as Number).toInt()
                val fileSource = data as FileSource?
                val function = callback as Function1<*, *>?
                var dirty = changedFlags
                // Bits 2/4 for the scope and 16/32 for the position are added only when changed
                // carries neither bit of that pair. For example, changed 0 with f(itemScope) true
                // and d(position) false gives dirty 4 or 16 = 20.
                if (changedFlags and 6 == 0) {
                    dirty = changedFlags or (if (currentComposer.f(itemScope)) 4 else 2)
                }
                if (changedFlags and 0x30 == 0) {
                    dirty = dirty or (if (currentComposer.d(position)) 32 else 16)
                }
                // The mask 0x93 keeps the values 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set
                // with 1 clear. The 128 bit can only come from changed, so with changed 0 the row
                // is always built.
                if (dirty and 0x93 == 146 && currentComposer.B()) {
                    currentComposer.O()
                } else {
                    // position must be a valid index into items, or the lookup throws
                    // IndexOutOfBoundsException; a null element is passed on as null.
                    val listesi = (items as List<*>)[position] as KullaniciListesi?
                    currentComposer.T(1193042267)
                    val openChanged =
                        currentComposer.f(function) or currentComposer.h(fileSource) or currentComposer.f(listesi)
                    var onOpen = currentComposer.K()
                    // The click lambda is rebuilt when function, fileSource or listesi report a
                    // change, or when K() returns the same object as zw.a.
                    if (openChanged || onOpen === empty) {
                        onOpen = ItemClickLambda(function, fileSource, listesi, 0)
                        currentComposer.c0(onOpen)
                    }
                    val firstChanged = currentComposer.f(listesi)
                    var onFirst = currentComposer.K()
                    // Both ListStateLambda callbacks are checked against listesi alone, so a
                    // different holder or extra with the same listesi keeps the earlier instance.
                    if (firstChanged || onFirst === empty) {
                        onFirst = ListStateLambda(listesi, holder as ml1?, 0)
                        currentComposer.c0(onFirst)
                    }
                    val secondChanged = currentComposer.f(listesi)
                    var onSecond = currentComposer.K()
                    if (secondChanged || onSecond === empty) {
                        onSecond = ListStateLambda(listesi, extra as ml1?, 1)
                        currentComposer.c0(onSecond)
                    }
                    UserListScreens.ListItemRow(
                        listesi,
                        onOpen as Function0<*>?,
                        onFirst as Function0<*>?,
                        onSecond as Function0<*>?,
                        currentComposer,
                        0,
                    )
                    currentComposer.p(false)
                }
            }
            // Cases 1-5 (episode rows, sync device rows, the channel grid, installed plugin cards) are other
            // screens' rows: ListItemContentLambdaRest, left out.
            else -> Unit
        }
    }
}
