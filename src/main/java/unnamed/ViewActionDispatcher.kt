/*
 * Runs one view-model or player action picked by an integer kind. The receiver is cast to the type
 * that kind expects, so a mismatched pair throws ClassCastException. Every branch returns Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewActionDispatcher(
	private val kind: Int,
	private val receiver: Any,
) : () -> Any? {
	override operator fun invoke(): Any? {
		return when (kind) {
			5, 6, 16, 17, 18 -> {
				(receiver as ChannelListViewModel).refresh(true)
				Unit
			}
			7, 19, 20 -> {
				(receiver as MediaPlayerViewModel).reselectSource()
				Unit
			}
			8 -> {
				val mutableState = (receiver as MediaPlayerViewModel).mutableState
				// The source status is reset only when it holds an error, and other statuses are
				// left untouched.
				if (mutableState.value.sourceStatus is ErrorMessage) {
					mutableState.value = mutableState.value.copy(sourceStatus = NoError)
				}
				Unit
			}
			9, 10 -> {
				(receiver as PlayerController).release()
				Unit
			}
			11, 21 -> {
				val vm = receiver as PluginViewModel
				// The address is read before the launch, so the coroutine uses the value from
				// dispatch time.
				val catalogAddress = vm.mutableState.value.catalogAddress
				vm.viewModelScope.launch { PluginCatalogLoadLambda(vm, catalogAddress)() }
				Unit
			}
			12 -> {
				val mutableState = (receiver as PluginViewModel).mutableState
				mutableState.value = mutableState.value.copy(message = null)
				Unit
			}
			13, 15, 23 -> {
				(receiver as PluginViewModel).kaldirmaOnayiniIptalEt()
				Unit
			}
			14, 22 -> {
				val vm = receiver as PluginViewModel
				val removeTarget = vm.mutableState.value.removeTarget
				// Nothing is launched when there is no pending remove target.
				if (removeTarget != null) {
					vm.viewModelScope.launch { PluginToggleLambda(vm, removeTarget)() }
				}
				Unit
			}
			else -> {
				val mutableState = (receiver as PluginViewModel).mutableState
				mutableState.value = mutableState.value.copy(message = null)
				Unit
			}
		}
	}
}
