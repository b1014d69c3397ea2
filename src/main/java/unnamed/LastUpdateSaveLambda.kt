/*
 * Stores the Long j in a place chosen by mode. Mode 0 puts it in a dl1 under
 * PreferenceManager.KEY_UPDATE_LAST_CHECK. Every other mode writes it to a ScopeEvent's store
 * under that store's own key with flag 1.
 */
package unnamed

import com.quavato.plus.data.local.PreferenceManager

class LastUpdateSaveLambda(
    private val j: Long,
    private val i: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?): Unit {
        when (i) {
            0 -> {
                val e = receiver as dl1
                e.e(PreferenceManager.KEY_UPDATE_LAST_CHECK, j)
            }
            1 -> {
                val prefs = (receiver as ScopeEvent).store
                prefs.write(prefs.key, j, 1)
            }
            else -> {
                val prov = (receiver as ScopeEvent).store
                prov.write(prov.key, j, 1)
            }
        }
    }
}
