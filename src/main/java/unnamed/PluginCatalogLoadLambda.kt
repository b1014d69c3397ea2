/*
 * Loads the plugin catalog from sourceUrl and publishes the outcome to the owner's state: loading
 * is flagged and any old message cleared first, then success stores the catalog and an error shows
 * its message. On success the source address, or the resolved one when it is not blank, is saved
 * to preferences.
 */
package unnamed

import com.quavato.plus.data.plugin.PluginKatalogHata
import com.quavato.plus.data.plugin.PluginKatalogSonuc

class PluginCatalogLoadLambda(private val owner: PluginViewModel, private val sourceUrl: String) {
    suspend operator fun invoke() {
        owner.mutableState.value = owner.mutableState.value.copy(isCatalogLoading = true, message = null)
        when (val result = owner.catalogLoader.yukle(sourceUrl)) {
            is PluginKatalogSonuc.Basarili -> {
                var address = sourceUrl
                owner.mutableState.value = owner.mutableState.value.copy(
                    isCatalogLoading = false,
                    catalog = result.durumlar,
                    message = if (result.durumlar.isEmpty()) PluginKatalogHata.KAYIT_YOK.mesaj else null
                ).also {
                    // Remembers the resolved catalog address when one was returned
                    if (result.cozulenAdres.isNotBlank()) address = result.cozulenAdres
                    owner.preferenceManager.setPluginKatalogAdresi(address)
                }
            }
            is PluginKatalogSonuc.Hata -> owner.mutableState.value = owner.mutableState.value.copy(isCatalogLoading = false, message = result.hata.mesaj)
        }
    }
}
