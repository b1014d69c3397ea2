package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The player screen's channel panel slide offsets, kinds 26 and 27 (from and to its own height below). */
class UiLambdaSet(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = IntOffset(0, (arg as IntSize).height)
}
