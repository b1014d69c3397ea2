package unnamed

/** The DataStore preferences being edited inside `edit { }`, under the name the lowered lambdas use. */
typealias PreferencesEditor = androidx.datastore.preferences.core.MutablePreferences
