package unnamed

/** The MutableState<Any?> of mutableStateOf, as the settings rows hold it. */
typealias ErrorState = ObservableState
