/*
 * Aliases DataStore's internal Data type; the suppression lets this package name it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal typealias StoreData = androidx.datastore.core.Data<*>
