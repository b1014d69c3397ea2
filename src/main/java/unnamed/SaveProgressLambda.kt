package unnamed

import com.quavato.plus.data.model.MediaProgress

/** MediaPlayerViewModel.saveProgress's coroutine: stores the entry in the continue-watching list. */
suspend fun SaveProgressLambda(vm: MediaPlayerViewModel, progress: MediaProgress) = vm.preferences.saveMediaProgress(progress)
