package unnamed

import com.quavato.plus.data.model.KullaniciListesi

/** A user list row's edit (kind 0) and delete (kind 1) actions: the list goes into the editor's or the confirmation's state. */
class ListStateLambda(
    private val liste: KullaniciListesi?,
    private val state: ml1?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state?.value = liste
    }
}
