/*
 * The failure state; its message is shown with a retry button.
 */
package unnamed

data class HomeContentError(val message: String) : HomeContent
