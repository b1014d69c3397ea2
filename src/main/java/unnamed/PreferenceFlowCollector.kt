/*
 * Casts each incoming value to PreferenceSnapshot, reads one preference from it and emits the
 * parsed result to the downstream collector. The fixed switchId picks which key and which parsing
 * is used. Cases 0, 1, 3 and the fallback branch leave parsing to PreferenceManager methods. Cases
 * 2 and 4 decode JSON with the manager's gson instance and emit an empty list when the key is
 * absent, the JSON decodes to null, or parsing throws. A value that is not a PreferenceSnapshot
 * throws ClassCastException.
 */
package unnamed

import com.quavato.plus.data.local.PreferenceManager
import com.google.gson.reflect.TypeToken
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.MediaProgress
import kotlinx.coroutines.flow.FlowCollector

/** Turns each preferences snapshot into the value of the preference flow selected by [switchId]. */
class PreferenceFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val preferenceManager: PreferenceManager,
    private val switchId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only 0 to 4 are matched. Any other id, including a negative one, falls through to the
        // KEY_PLUGIN_ACIK branch.
        when (switchId) {
            0 -> {
                val pref = preferenceManager.kullaniciListeleriniOku(
                    (value as PreferenceSnapshot).get(PreferenceManager.KEY_KULLANICI_LISTELERI)
                )
                downstream.emit(pref)
            }

            1 -> {
                val pref = preferenceManager.parseFavoriteMediaContexts(
                    (value as PreferenceSnapshot).get(PreferenceManager.KEY_FAVORITE_MEDIA_CONTEXTS)
                )
                downstream.emit(pref)
            }

            2 -> {
                val pref = (value as PreferenceSnapshot).get(PreferenceManager.KEY_FAVORITES)
                // A missing key produces an empty list rather than null, so collectors always
                // receive a list.
                val pref2 = if (pref == null) {
                    emptyList()
                } else {
                    try {
                        // The anonymous TypeToken subclass keeps the generic type List<Channel>,
                        // so Gson can build Channel elements despite type erasure.
                        val type = object : TypeToken<List<Channel>>() {}.type
                        // fromJson returns null for empty input, and the elvis operator turns that
                        // into an empty list.
                        preferenceManager.gson.fromJson<List<Any?>>(pref, type) ?: emptyList()
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
                downstream.emit(pref2)
            }

            3 -> {
                // This case passes the whole snapshot to sonIzlenenleriOku rather than the value
                // of a single key.
                val pref3 = preferenceManager.sonIzlenenleriOku(value as PreferenceSnapshot)
                downstream.emit(pref3)
            }

            4 -> {
                val pref4 = (value as PreferenceSnapshot).get(PreferenceManager.KEY_MEDIA_PROGRESS)
                val pref5 = if (pref4 == null) {
                    emptyList()
                } else {
                    try {
                        val type = object : TypeToken<List<MediaProgress>>() {}.type
                        val pref6 = preferenceManager.gson.fromJson<List<MediaProgress>>(pref4, type)
                        // Only unfinished entries are kept, in sorted order.
                        val filtered = if (pref6 != null) {
                            val list = ArrayList<MediaProgress>()
                            for (progress in pref6) {
                                // Finished entries are dropped before sorting; for example, stored
                                // [A finished, B, C] emits [B, C], newest update first.
                                if (!progress.isFinished) {
                                    list.add(progress)
                                }
                            }
                            // sortedByDescending is stable. For updatedAt values 5, 9, 5 the order
                            // becomes 9, 5, 5, and the two 5s keep their stored order.
                            list.sortedByDescending { it.updatedAt }
                        } else {
                            emptyList()
                        }
                        filtered
                    } catch (e: Exception) {
                        // Any parse or mapping failure is caught here and emits an empty list.
                        emptyList()
                    }
                }
                downstream.emit(pref5)
            }

            else -> {
                // The fallback branch reads KEY_PLUGIN_ACIK and hands the raw value, which may be
                // null, to parsePluginAcik.
                val pref7 = preferenceManager.parsePluginAcik(
                    (value as PreferenceSnapshot).get(PreferenceManager.KEY_PLUGIN_ACIK)
                )
                downstream.emit(pref7)
            }
        }
    }
}
