package unnamed

/** The DataStore preferences being edited inside `edit { }` (RemoveEntryLambda's name for them). */
typealias EditablePreferences = androidx.datastore.preferences.core.MutablePreferences
