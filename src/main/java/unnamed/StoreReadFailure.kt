/*
 * Aliases DataStore's internal ReadException type, which this package can reach only through the
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal typealias StoreReadFailure = androidx.datastore.core.ReadException<*>
