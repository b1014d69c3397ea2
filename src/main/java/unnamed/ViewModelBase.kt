package unnamed

/** AndroidX's ViewModel (ClassResolver is its DefaultViewModelProviderFactory). */
typealias ViewModelBase = androidx.lifecycle.ViewModel
