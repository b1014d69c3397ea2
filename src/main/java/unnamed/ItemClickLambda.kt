package unnamed

import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy

/** A user list row's open action (ListItemContentLambda case 0): hands the list's virtual M3U entry to the open callback. */
class ItemClickLambda(
    private val onOpen: Function1<*, *>?,
    @Suppress("unused") private val source: FileSource?,
    private val liste: KullaniciListesi?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onOpen as ((Any?) -> Any?)?)?.invoke(KullaniciListesiPolicy.sanalM3uList(liste ?: return))
    }
}
