package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.KullaniciListesi

/**
 * A list editor field's change (ListEditorContent): stores a copy of the edited list with the typed text in the field
 * that [field] names: 2 user agent, 3 referer, 4 name, 5 and 6 address (M3U and Xtream), 7 user name, 8 password.
 */
class ListFieldChange(private val listState: MutableState<*>, private val field: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val state = listState as MutableState<KullaniciListesi>
        val text = value as String
        state.value = when (field) {
            2 -> state.value.copy(userAgent = text)
            3 -> state.value.copy(referer = text)
            4 -> state.value.copy(ad = text)
            5, 6 -> state.value.copy(adres = text)
            7 -> state.value.copy(kullaniciAdi = text)
            else -> state.value.copy(sifre = text)
        }
    }
}
