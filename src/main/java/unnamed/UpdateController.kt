/*
 * Gives AppUpdateViewModel the second name UpdateController for callers.
 */
package unnamed

typealias UpdateController = AppUpdateViewModel
