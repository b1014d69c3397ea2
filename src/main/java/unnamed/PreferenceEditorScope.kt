package unnamed

/** The preferences DataStore's edit scope, as the announcement marking names it. */
typealias PreferenceEditorScope = androidx.datastore.preferences.core.MutablePreferences
