/*
 * Names Material3's SnackbarHostState, which queues and shows snackbar messages, as
 * MessageHostState.
 */
package unnamed

typealias MessageHostState = androidx.compose.material3.SnackbarHostState
