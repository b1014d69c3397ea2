@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** DataStore's internal state of its data flow (SettingsFlowMapper mode 2). */
internal typealias StoreState = androidx.datastore.core.State<*>
