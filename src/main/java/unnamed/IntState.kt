package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A mutable int state (mutableIntStateOf), as the sync screen makes and reads its tab. */
typealias IntState = MutableIntState

fun IntState(value: Int): MutableIntState = mutableIntStateOf(value)

fun MutableIntState.current(): Int = intValue
