package unnamed

/** navigation-compose's dialog navigator (MultiTaskSuspendLambda variant 0: its dialogs' transitions). */
typealias DialogEntryNavigator = androidx.navigation.compose.DialogNavigator
