/*
 * The file-level suppression lets this alias name DataStore's internal Final state class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal typealias ClosedStoreState = androidx.datastore.core.Final<*>
