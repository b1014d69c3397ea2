/*
 * Gives the navigation library's back stack entry type a local name.
 */
package unnamed

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
