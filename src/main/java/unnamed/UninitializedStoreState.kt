/*
 * Gives the DataStore library's internal UnInitialized state a name usable within this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal typealias UninitializedStoreState = androidx.datastore.core.UnInitialized
