package unnamed

import android.view.View
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The player screen's fixed lambdas: kind 23 the player view's update (nothing to update: the view
 * follows the player it was made with), 26 and 27 the channel panel's slide offsets (from and to
 * its own height below).
 */
class UiLambdaSet(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        23 -> (arg as View).let { Unit }
        else -> IntOffset(0, (arg as IntSize).height)
    }
}
