/*
 * Trims the held value and writes it to a preference key chosen by kind: 0 selects
 * KEY_PLUGIN_GUNCELLEME_MESAJI, and any other kind selects KEY_PLUGIN_KATALOG_ADRESI.
 */
package unnamed

import com.quavato.plus.data.local.PreferenceManager

class CatalogPathSaveCoroutine(
	private val value: String,
	private val kind: Int,
) {
	suspend operator fun invoke(preferences: PreferencesEditor) {
		when (kind) {
			0 -> {
				// A value that is empty after trimming removes the key rather than storing it.
				val s = value.trim().toString()
				if (s.isEmpty()) preferences.remove(PreferenceManager.KEY_PLUGIN_GUNCELLEME_MESAJI)
				else preferences.set(PreferenceManager.KEY_PLUGIN_GUNCELLEME_MESAJI, s)
			}
			else -> {
				val s = value.trim().toString()
				if (s.isEmpty()) preferences.remove(PreferenceManager.KEY_PLUGIN_KATALOG_ADRESI)
				else preferences.set(PreferenceManager.KEY_PLUGIN_KATALOG_ADRESI, s)
			}
		}
	}
}
