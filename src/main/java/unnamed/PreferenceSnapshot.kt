/*
 * Names the DataStore's read-only Preferences snapshot under a local alias.
 */
package unnamed

typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences
