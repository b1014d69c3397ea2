package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** A view model's coroutine scope, under the name the lowered actions call. */
object ModelScopes {
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}
