/*
 * Sets the tur of the KullaniciListesi held in listState to listType.anahtar, then clears
 * selectedState.
 */
package unnamed

import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiTuru

class ListTypeSelectAction(
    val listType: KullaniciListesiTuru,
    val listState: WritableState,
    val selectedState: WritableState,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches are identical, so variant does not change the result. listState must
        // already hold a KullaniciListesi or the cast throws.
        when (variant) {
            0 -> {
                listState.value = (listState.value as KullaniciListesi).copy(tur = listType.anahtar)
                selectedState.value = null
            }
            else -> {
                listState.value = (listState.value as KullaniciListesi).copy(tur = listType.anahtar)
                selectedState.value = null
            }
        }
    }
}
