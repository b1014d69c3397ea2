/*
 * Attaches saved-state controllers to a store and lifecycle, then arranges recreation.
 * createController restores the state stored under a key, builds a handle and controller, attaches
 * them and calls tryAddRecreator. attachHandleIfNeeded does the same for a view model's tagged
 * controller that is not yet attached.
 */
package unnamed

import android.os.Bundle

fun tryAddRecreator(store: SavedStateStore, lifecycle: LifecycleHolder) {
    val state = lifecycle.currentState()
    // Any state ordered before STARTED other than INITIALIZED waits for an observer; otherwise
    // recreation is scheduled at once.
    if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
        lifecycle.addObserver(RecreatorObserver(1, lifecycle, store))
        return
    }
    store.scheduleRecreation()
}

fun attachHandleIfNeeded(viewModel: ViewModelBase, store: SavedStateStore, lifecycle: LifecycleHolder) {
    val controller = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
    if (controller != null && !controller.isAttached) {
        controller.attachToLifecycle(store, lifecycle)
        tryAddRecreator(store, lifecycle)
    }
}

fun createController(
    store: SavedStateStore,
    lifecycle: LifecycleHolder,
    key: String,
    defaultArgs: Bundle?
): SavedStateController {
    val restored = store.consumeRestoredState(key)
    val handle = RuntimeHelpers.createHandle(restored, defaultArgs)
    val controller = SavedStateController(key, handle)
    controller.attachToLifecycle(store, lifecycle)
    tryAddRecreator(store, lifecycle)
    return controller
}
