package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewConfiguration

/** The lazy-grid, layout and pointer members the favourites reorder code reads, under its names. */
fun LazyGridState.currentState(): LazyGridLayoutInfo = layoutInfo

val LazyGridLayoutInfo.items: List<LazyGridItemInfo> get() = visibleItemsInfo

/** The item's offset in the grid, packed as two ints (x high, y low). */
val LazyGridItemInfo.packedPosition: Long get() = (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)

val LazyGridItemInfo.range get() = size

/** Haptic feedback of the given HapticFeedbackType (0 = LongPress). */
fun HapticFeedback.scrollTo(type: Int) = performHapticFeedback(HapticFeedbackType(type))

/** The packed size (width high, height low). */
fun LayoutCoordinates.getViewWidth(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

fun LayoutCoordinates.isPrepared() = isAttached

fun LayoutCoordinates.viewportOf(child: LayoutCoordinates, includeMargins: Boolean): Rect = localBoundingBoxOf(child, includeMargins)

operator fun Rect.contains(packed: Long) = contains(Dp(packed))

/** The position along the grid's scroll axis (vertical), compared with the packed size's low half. */
fun Offset.toFloat() = y

fun AwaitPointerEventScope.viewConfiguration(): ViewConfiguration = viewConfiguration

fun ViewConfiguration.longPressTimeoutMillis() = longPressTimeoutMillis

fun ViewConfiguration.touchSlop() = touchSlop

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass) = awaitPointerEvent(pass)
