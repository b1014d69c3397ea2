/*
 * The waiting state, and HomeUiState's default; shown as a spinner.
 */
package unnamed

object HomeContentLoading : HomeContent
