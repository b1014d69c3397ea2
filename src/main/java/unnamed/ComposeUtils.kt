// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quavato.plus.R
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Static helpers for a Compose settings UI, plus a small abstract buffer decoder. The icon getters
 * build a vector image from path commands on the first call, store it in the matching companion
 * field and return that same object afterwards. The composable functions share one shape: open a
 * restart group, combine caller flags with changed() checks to decide whether to skip, emit nested
 * layout nodes through the Composer, close every node and group in reverse order, then attach a
 * restart block that replays the call with the same arguments. Other helpers pack two floats into
 * one Long, snap text-selection handles to word or paragraph bounds, turn flows into composition
 * state, find grapheme boundaries and escape bytes. The instance method checks a buffer before
 * handing it to the subclass decoder.
 */
abstract class ComposeUtils {
    companion object {
        /**
         * Icon cache slots. Each stays null until its getter first runs, then holds the built
         * image so later calls skip building the paths. They are public and mutable, so setting
         * one back to null makes the next getter call build a new image.
         */
        @JvmField
        var pauseIcon: ImageVector? = null
        @JvmField
        var playlistPlayIcon: ImageVector? = null
        @JvmField
        var replay10Icon: ImageVector? = null
        @JvmField
        var sendIcon: ImageVector? = null
        @JvmField
        var skipPreviousIcon: ImageVector? = null
        @JvmField
        var starBorderIcon: ImageVector? = null
        @JvmField
        var subtitlesIcon: ImageVector? = null
        @JvmField
        var systemUpdateAltIcon: ImageVector? = null

        /**
         * Returns the cached pause image or builds it: two closed bars, x 6–10 and x 14–18, each
         * from y 5 to y 19 in a 24-unit viewport, drawn as one path with a single black fill.
         */
        @JvmStatic
        fun getPauseIcon(): ImageVector {
            val cached = pauseIcon
            if (cached != null) {
                return cached
            }
            // Every icon builder in this class passes the same 24-unit size and viewport. The
            // boolean argument is true only where the builder name begins with AutoMirrored (the
            // send icon and the settings arrow) and false everywhere else.
            val builder = ImageVectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val fill = SolidColor(Color2.black)
            val path = PathBuilder(0)
            // First bar, traced: start (6,19), step 4 right to (10,19), up to (10,5), left to
            // (6,5), step 14 down back to (6,19), then close.
            path.moveTo(6.0F, 19.0F)
            path.horizontalLineToRelative(4.0F)
            path.lineTo(10.0F, 5.0F)
            path.lineTo(6.0F, 5.0F)
            path.verticalLineToRelative(14.0F)
            path.close()
            // Second bar, traced: start (14,5), step 14 down to (14,19), step 4 right to (18,19),
            // up to (18,5), step 4 left back to (14,5), then close.
            path.moveTo(14.0F, 5.0F)
            path.verticalLineToRelative(14.0F)
            path.horizontalLineToRelative(4.0F)
            path.lineTo(18.0F, 5.0F)
            path.horizontalLineToRelative(-4.0F)
            path.close()
            // Both bars go into the builder as one path, so they share this single SolidColor
            // fill.
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            // The image is stored in the cache field before it is returned, so every later call
            // returns this same instance.
            val built = builder.build()
            pauseIcon = built
            return built
        }

        /**
         * Builds the playlist image from raw node lists instead of a PathBuilder. Three bars and a
         * triangle are each added with their own addPath call and their own SolidColor, so they
         * become four separate paths with the same black fill.
         */
        @JvmStatic
        fun getPlaylistPlayIcon(): ImageVector {
            val cached = playlistPlayIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.PlaylistPlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val black = Color2.black
            val fill = SolidColor(black)
            // An initial capacity of 32 only sizes the list up front; each list here holds at most
            // five nodes.
            val nodes = ArrayList<Any?>(32)
            nodes.add(PathNodeMove(3.0F, 10.0F))
            nodes.add(PathNodeHLine(11.0F))
            nodes.add(PathNodeVLine(2.0F))
            nodes.add(PathNodeHLine(-11.0F))
            // The single shared close node ends every subpath in this icon, so no new close object
            // is made per list.
            val close = PathNodeClose.instance
            nodes.add(close)
            // First bar: starts at (3,10), 11 units wide and 2 tall. The next two lists repeat
            // this pattern at y 6 and at y 14, and the last bar is only 7 units wide.
            ImageVectorBuilder.addPath(builder, nodes, fill)
            val fill1 = SolidColor(black)
            val nodes1 = ArrayList<Any?>(32)
            nodes1.add(PathNodeMove(3.0F, 6.0F))
            nodes1.add(PathNodeHLine(11.0F))
            nodes1.add(PathNodeVLine(2.0F))
            nodes1.add(PathNodeHLine(-11.0F))
            nodes1.add(close)
            ImageVectorBuilder.addPath(builder, nodes1, fill1)
            val fill2 = SolidColor(black)
            val nodes2 = ArrayList<Any?>(32)
            nodes2.add(PathNodeMove(3.0F, 14.0F))
            nodes2.add(PathNodeHLine(7.0F))
            nodes2.add(PathNodeVLine(2.0F))
            nodes2.add(PathNodeHLine(-7.0F))
            nodes2.add(close)
            ImageVectorBuilder.addPath(builder, nodes2, fill2)
            val fill3 = SolidColor(black)
            val nodes3 = ArrayList<Any?>(32)
            // Triangle: from (16,13) a relative step (0,8) reaches (16,21), then (6,-4) reaches
            // (22,17), and close returns to the start point.
            nodes3.add(PathNodeMove(16.0F, 13.0F))
            nodes3.add(PathNodeRelativeLine(0.0F, 8.0F))
            nodes3.add(PathNodeRelativeLine(6.0F, -4.0F))
            nodes3.add(close)
            ImageVectorBuilder.addPath(builder, nodes3, fill3)
            val built = builder.build()
            playlistPlayIcon = built
            return built
        }

        /**
         * Keeps one holder per view by storing it in the view's tag slot under
         * pooling_container_listener_holder_tag. The first call creates and attaches it; later
         * calls return the same object. A foreign object stored under that tag makes the cast
         * throw.
         */
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): PoolingHolder {
            var poolingHolder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingHolder?
            if (poolingHolder == null) {
                poolingHolder = PoolingHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, poolingHolder)
            }
            return poolingHolder
        }

        /**
         * Builds the replay-ten image as three filled paths: a circular arrow, the stroke of the
         * digit one, and the zero, which is an outer contour plus an inner contour.
         */
        @JvmStatic
        fun getReplay10Icon(): ImageVector {
            val cached = replay10Icon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val black = Color2.black
            val fill = SolidColor(black)
            val path = PathBuilder(0)
            // Arrow head traced: from (11.99,5) up to y 1, then (-5,+5) reaches (6.99,6), then
            // (+5,+5) reaches (11.99,11), then back up to y 7, where the arc begins.
            path.moveTo(11.99F, 5.0F)
            path.verticalLineTo(1.0F)
            path.lineToRelative(-5.0F, 5.0F)
            path.lineToRelative(5.0F, 5.0F)
            path.verticalLineTo(7.0F)
            // Inner arc of radius 6 around (11.99,13): it passes (17.99,13), (11.99,19) and
            // (5.99,13). A 2-unit step left to (3.99,13) then starts the outer arc of radius 8.
            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F)
            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F)
            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F)
            path.horizontalLineToRelative(-2.0F)
            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F)
            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F)
            // The outer arc passes (11.99,21) and (19.99,13). This absolute reflective curve
            // closes it back at (11.99,5), the start point.
            path.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val fill1 = SolidColor(black)
            val path1 = PathBuilder(0)
            // Digit stroke traced: (10.89,16) → (10.04,16) → up 3.26 to (10.04,12.74) →
            // (9.03,13.05) → up to (9.03,12.36) → (10.8,11.73) → (10.89,11.73) → down to y 16.
            path1.moveTo(10.89F, 16.0F)
            path1.horizontalLineToRelative(-0.85F)
            path1.verticalLineToRelative(-3.26F)
            path1.lineToRelative(-1.01F, 0.31F)
            path1.verticalLineToRelative(-0.69F)
            path1.lineToRelative(1.77F, -0.63F)
            path1.horizontalLineToRelative(0.09F)
            path1.verticalLineTo(16.0F)
            path1.close()
            ImageVectorBuilder.addPath(builder, path1.nodes, fill1)
            val fill2 = SolidColor(black)
            val path2 = PathBuilder(0)
            // The outer zero contour runs in short relative curves around a box of about x
            // 13.17–15.17 and y 12.24–16.1. The second moveTo adds the inner contour into the same
            // path, so both share fill2.
            path2.moveTo(15.17F, 14.24F)
            path2.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F)
            path2.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F)
            path2.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F)
            path2.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F)
            path2.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F)
            path2.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F)
            path2.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F)
            path2.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F)
            path2.verticalLineTo(13.5F)
            path2.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F)
            path2.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F)
            path2.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F)
            path2.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F)
            path2.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F)
            path2.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F)
            path2.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F)
            path2.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F)
            path2.verticalLineTo(14.24F)
            path2.close()
            // Inner contour of the zero, traced in small relative curves around x 13.64–14.32.
            // Whether it shows as a hole depends on how the fill treats overlapping contours.
            path2.moveTo(14.32F, 13.38F)
            path2.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F)
            path2.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F)
            path2.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F)
            path2.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F)
            path2.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F)
            path2.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F)
            path2.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F)
            path2.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F)
            path2.verticalLineToRelative(0.97F)
            path2.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F)
            path2.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F)
            path2.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F)
            path2.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F)
            path2.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F)
            path2.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F)
            path2.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F)
            path2.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F)
            path2.verticalLineTo(13.38F)
            path2.close()
            ImageVectorBuilder.addPath(builder, path2.nodes, fill2)
            val built = builder.build()
            replay10Icon = built
            return built
        }

        /**
         * Builds the send arrow. Its builder name begins with AutoMirrored and its boolean
         * argument is true, unlike the other icons here.
         */
        @JvmStatic
        fun getSendIcon(): ImageVector {
            val cached = sendIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96)
            val emptyPath = PathBuilderList.emptyPath
            val fill = SolidColor(Color2.black)
            val nodes = ArrayList<Any?>(32)
            // Shape traced: (2.01,21) → (23,12) → (2.01,3) → (2,10), then relative (15,2) reaches
            // (17,12) and (-15,2) reaches (2,14); close returns to (2.01,21).
            nodes.add(PathNodeMove(2.01F, 21.0F))
            nodes.add(PathNodeLine(23.0F, 12.0F))
            nodes.add(PathNodeLine(2.01F, 3.0F))
            nodes.add(PathNodeLine(2.0F, 10.0F))
            nodes.add(PathNodeRelativeLine(15.0F, 2.0F))
            nodes.add(PathNodeRelativeLine(-15.0F, 2.0F))
            nodes.add(PathNodeClose.instance)
            ImageVectorBuilder.addPath(builder, nodes, fill)
            val built = builder.build()
            sendIcon = built
            return built
        }

        /**
         * Builds the skip-previous image from one path with two contours: a bar and a triangle
         * pointing left.
         */
        @JvmStatic
        fun getSkipPreviousIcon(): ImageVector {
            val cached = skipPreviousIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val fill = SolidColor(Color2.black)
            val path = PathBuilder(0)
            // Bar traced: (6,6) → step 2 right to (8,6) → step 12 down to (8,18) → (6,18), then
            // close.
            path.moveTo(6.0F, 6.0F)
            path.horizontalLineToRelative(2.0F)
            path.verticalLineToRelative(12.0F)
            path.lineTo(6.0F, 18.0F)
            path.close()
            // Triangle traced: point at (9.5,12), relative (8.5,6) reaches (18,18), then up to
            // (18,6), then close.
            path.moveTo(9.5F, 12.0F)
            path.lineToRelative(8.5F, 6.0F)
            path.lineTo(18.0F, 6.0F)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val built = builder.build()
            skipPreviousIcon = built
            return built
        }

        /**
         * Packs the value as a float with the unit word 4294967296, which is 1L shl 32. Example:
         * sp(15.0) turns 15f into its bits 0x41700000, giving 0x1_41700000, for which
         * isUnspecifiedUnit returns false.
         */
        @JvmStatic
        fun sp(value: Double): Long {
            return packFloatWithUnit(value.toFloat(), 4294967296L)
        }

        /**
         * Int overload that goes through the same packing. The conversion to float keeps integers
         * exact only up to 2^24, so sp(12) packs exactly 12f.
         */
        @JvmStatic
        fun sp(value: Int): Long {
            return packFloatWithUnit(value.toFloat(), 4294967296L)
        }

        /**
         * Builds the outlined star as one path: an outer ten-vertex outline and an inner star
         * contour, both under one black fill.
         */
        @JvmStatic
        fun getStarBorderIcon(): ImageVector {
            val cached = starBorderIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Outlined.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val fill = SolidColor(Color2.black)
            val path = PathBuilder(0)
            // Outer outline traced: (22,9.24) → (14.81,8.62) → (12,2) → (9.19,8.63) → (2,9.24) →
            // (7.46,13.97) → (5.82,21) → (12,17.27) → (18.18,21) → (16.55,13.97) → back to
            // (22,9.24).
            path.moveTo(22.0F, 9.24F)
            path.lineToRelative(-7.19F, -0.62F)
            path.lineTo(12.0F, 2.0F)
            path.lineTo(9.19F, 8.63F)
            path.lineTo(2.0F, 9.24F)
            path.lineToRelative(5.46F, 4.73F)
            path.lineTo(5.82F, 21.0F)
            path.lineTo(12.0F, 17.27F)
            path.lineTo(18.18F, 21.0F)
            path.lineToRelative(-1.63F, -7.03F)
            path.lineTo(22.0F, 9.24F)
            path.close()
            // Inner contour traced: (12,15.4) → (8.24,17.67) → (9.24,13.39) → (5.92,10.51) →
            // (10.3,10.13) → (12,6.1) → (13.71,10.14) → (18.09,10.52) → (14.77,13.4) →
            // (15.77,17.68) → (12,15.4).
            path.moveTo(12.0F, 15.4F)
            path.lineToRelative(-3.76F, 2.27F)
            path.lineToRelative(1.0F, -4.28F)
            path.lineToRelative(-3.32F, -2.88F)
            path.lineToRelative(4.38F, -0.38F)
            path.lineTo(12.0F, 6.1F)
            path.lineToRelative(1.71F, 4.04F)
            path.lineToRelative(4.38F, 0.38F)
            path.lineToRelative(-3.32F, 2.88F)
            path.lineToRelative(1.0F, 4.28F)
            path.lineTo(12.0F, 15.4F)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val built = builder.build()
            starBorderIcon = built
            return built
        }

        /**
         * Builds the subtitles image: a frame with rounded corners and four text bars, as five
         * contours in one path under one fill.
         */
        @JvmStatic
        fun getSubtitlesIcon(): ImageVector {
            val cached = subtitlesIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val fill = SolidColor(Color2.black)
            val path = PathBuilder(0)
            // Frame traced: (20,4) → (4,4), a corner curve to (2,6), down to (2,18), a corner to
            // (4,20), right to (20,20), a corner to (22,18), up to (22,6), and a corner back to
            // (20,4). Each corner bends 2 units in x and y.
            path.moveTo(20.0F, 4.0F)
            path.lineTo(4.0F, 4.0F)
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
            path.verticalLineToRelative(12.0F)
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
            path.horizontalLineToRelative(16.0F)
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
            path.lineTo(22.0F, 6.0F)
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
            path.close()
            // Bars traced in order: x 4–8 at y 12–14, x 4–14 at y 16–18, x 16–20 at y 16–18, and x
            // 10–20 at y 12–14.
            path.moveTo(4.0F, 12.0F)
            path.horizontalLineToRelative(4.0F)
            path.verticalLineToRelative(2.0F)
            path.lineTo(4.0F, 14.0F)
            path.verticalLineToRelative(-2.0F)
            path.close()
            path.moveTo(14.0F, 18.0F)
            path.lineTo(4.0F, 18.0F)
            path.verticalLineToRelative(-2.0F)
            path.horizontalLineToRelative(10.0F)
            path.verticalLineToRelative(2.0F)
            path.close()
            path.moveTo(20.0F, 18.0F)
            path.horizontalLineToRelative(-4.0F)
            path.verticalLineToRelative(-2.0F)
            path.horizontalLineToRelative(4.0F)
            path.verticalLineToRelative(2.0F)
            path.close()
            path.moveTo(20.0F, 14.0F)
            path.lineTo(10.0F, 14.0F)
            path.verticalLineToRelative(-2.0F)
            path.horizontalLineToRelative(10.0F)
            path.verticalLineToRelative(2.0F)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val built = builder.build()
            subtitlesIcon = built
            return built
        }

        /**
         * Builds the download-into-frame image: a down arrow and a frame with a gap at the top,
         * both in one path.
         */
        @JvmStatic
        fun getSystemUpdateAltIcon(): ImageVector {
            val cached = systemUpdateAltIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.SystemUpdateAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val emptyPath = PathBuilderList.emptyPath
            val fill = SolidColor(Color2.black)
            val path = PathBuilder(0)
            // Arrow traced: tip at (12,16.5) → (16,12.5) → (13,12.5) → up to (13,3.5) → (11,3.5) →
            // down to (11,12.5) → (8,12.5) → back to the tip.
            path.moveTo(12.0F, 16.5F)
            path.lineToRelative(4.0F, -4.0F)
            path.horizontalLineToRelative(-3.0F)
            path.verticalLineToRelative(-9.0F)
            path.horizontalLineToRelative(-2.0F)
            path.verticalLineToRelative(9.0F)
            path.lineTo(8.0F, 12.5F)
            path.lineToRelative(4.0F, 4.0F)
            path.close()
            // Frame traced: from (21,3.5) it runs left to (15,3.5), drops 1.99, and forms the
            // inner edge x 3–21, y 5.49–19.52. It then returns through (9,5.49) and (9,3.5) to the
            // outer rounded edge x 1–23, y 3.5–21.5. This leaves the top open between x 9 and 15,
            // where the arrow shaft passes.
            path.moveTo(21.0F, 3.5F)
            path.horizontalLineToRelative(-6.0F)
            path.verticalLineToRelative(1.99F)
            path.horizontalLineToRelative(6.0F)
            path.verticalLineToRelative(14.03F)
            path.lineTo(3.0F, 19.52F)
            path.lineTo(3.0F, 5.49F)
            path.horizontalLineToRelative(6.0F)
            path.lineTo(9.0F, 3.5F)
            path.lineTo(3.0F, 3.5F)
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
            path.verticalLineToRelative(14.0F)
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
            path.horizontalLineToRelative(18.0F)
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
            path.verticalLineToRelative(-14.0F)
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val built = builder.build()
            systemUpdateAltIcon = built
            return built
        }

        // The native key code sits in the upper 32 bits of the packed key.
        @JvmStatic
        fun isNativeKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // The signed right shift by 32 moves the upper half down, and toInt drops anything
            // else, so the lower 32 bits of the packed key never affect the comparison.
            return (ComposeRuntimeSupport.getKey(event) shr 32).toInt() == keyCode
        }

        // A packed text unit without a unit type is unspecified.
        @JvmStatic
        fun isUnspecifiedUnit(value: Long): Boolean {
            val unitTypes = TextUnitSupport.unitTypes
            // Only bits 32–39 are tested. A value packed by sp has bit 32 set and returns false;
            // any value whose upper bits are all zero, such as plain float bits or 0L, returns
            // true.
            return (value and 0xff00000000L) == 0L
        }

        // Packs the float bits into the lower 32 bits next to the given unit type.
        @JvmStatic
        fun packFloatWithUnit(value: Float, unitType: Long): Long {
            // The low mask is required: toLong of a negative float's bits extends the sign into
            // the top half. For example, -1f gives 0xBF800000, which widens to 0xFFFFFFFFBF800000;
            // masking keeps 0x00000000BF800000, so the unit bits survive. Callers must pass a
            // unitType whose low 32 bits are zero, or those bits mix into the float.
            val packed = unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
            val unitTypes = TextUnitSupport.unitTypes
            return packed
        }

        /**
         * Remembers a ThemeKey that can be saved, with no input keys, so the same instance
         * survives recomposition and can be restored through ThemeKey.saver. On every composition
         * its parentHolder is set again to the current theme holder local, so the link follows
         * whatever the surrounding composition provides.
         */
        @JvmStatic
        fun rememberThemeState(ex1: Composer): ThemeKey {
            ex1.startReplaceGroup(-796080049)
            // The empty input array means nothing other than saved-state restoration makes a new
            // ThemeKey; themeKeyFactory runs only when no saved value exists.
            val themeKey = ComposeHelpers.rememberSaveable(arrayOfNulls<Any>(0), ThemeKey.saver, ComposeUtils2.themeKeyFactory, ex1, 3072, 4) as ThemeKey
            // This write runs on every pass, even when the key itself was restored rather than
            // created.
            themeKey.parentHolder = ex1.consume(CompositionLocals.localThemeHolder) as ThemeHolder
            // end(false) closes the replace group opened above; the two calls must stay paired, or
            // the composer's group structure goes out of step.
            ex1.end(false)
            return themeKey
        }

        /**
         * Returns a ScrollStateHolder that can be saved. The factory lambda is remembered in its
         * own slot, and rememberSaveable then either restores a saved holder through
         * ScrollStateHolder.saver or calls that factory.
         */
        @JvmStatic
        fun rememberScrollState(ex1: Composer): ScrollStateHolder {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollStateHolder.saver
            // changed(0) compares a constant, so once the slot is filled the factory is rebuilt
            // only when the slot is fresh.
            val changed = ex1.changed(0)
            var factory = ex1.rememberedValue()
            if (changed || factory === ComposerConstants.empty) {
                factory = ComposeUtils2(0, 29)
                ex1.updateRememberedValue(factory)
            }
            // Both remembered slots are read in the same order on every call; reordering them
            // would hand each read the other's value.
            return ComposeHelpers.rememberSaveable(inputs, saver, factory as Function0<*>, ex1, 0, 4) as ScrollStateHolder
        }

        // Unlinks the key from the shared ordered registry and retries until the update wins.
        @JvmStatic
        fun removeFromRegistry(key: ShapeHandle?) {
            // The registry is a persistent map from each key to a LinkEntry holding its previous
            // and next neighbour, plus the first and last keys. endMarker stands in where a
            // neighbour or end does not exist.
            var stateFlow = RegistryState.state
            var current: LinkedRegistry
            var updated: LinkedRegistry
            // Optimistic update loop: read the current registry, compute an unlinked copy, and
            // publish it with compareAndSet. If another writer replaced the value in between, the
            // loop reads again and recomputes. When the key is absent, the updated value is the
            // current one and the loop ends without writing.
            do {
                stateFlow = RegistryState.state
                current = stateFlow.value as LinkedRegistry
                var links = current.links
                // An absent key, including null when null was never added, leaves the registry
                // unchanged.
                val entry = links.get(key) as LinkEntry?
                if (entry == null) {
                    updated = current
                } else {
                    var previous: Any? = entry.previous
                    val next: Any? = entry.next
                    val root = links.root
                    // Removal from the hash trie starts at shift 0 with the key's hash, or 0 for
                    // null. The same root coming back means nothing was removed; null means the
                    // map became empty.
                    val newRoot = root.remove(key?.hashCode() ?: 0, 0, key)
                    if (root !== newRoot) {
                        if (newRoot == null) {
                            links = PersistentLinkMap.empty
                        } else {
                            // The size drops by exactly one because the root changed, which shows
                            // the key was present.
                            links = PersistentLinkMap(newRoot, links.size - 1)
                        }
                    }
                    val marker = AlignmentSpec.endMarker
                    if (previous !== marker) {
                        // The non-null cast relies on the invariant that every neighbour other
                        // than the marker is itself a key in the map.
                        val neighbour = links.get(previous) as LinkEntry
                        // The previous neighbour keeps its own predecessor but now points forward
                        // to the removed key's next.
                        links = links.putting(previous, LinkEntry(neighbour.previous, next))
                    }
                    if (next !== marker) {
                        val neighbour = links.get(next) as LinkEntry
                        // The next neighbour now points back to the removed key's previous and
                        // keeps its own successor.
                        links = links.putting(next, LinkEntry(previous, neighbour.next))
                    }
                    // Example with A↔B↔C: removing B keeps first and last unchanged. Removing A
                    // (previous is the marker) makes B the new first; removing C makes B the new
                    // last.
                    val first = if (previous !== marker) current.first else next
                    if (next !== marker) {
                        // previous is reused as the new last: it stays the removed key's
                        // predecessor only when the removed key was the tail, and otherwise
                        // becomes the current last.
                        previous = current.last
                    }
                    // Removing the only key leaves both first and last as the marker.
                    updated = LinkedRegistry(first, previous, links)
                }
            } while (current !== updated && !stateFlow.compareAndSet(current, updated))
        }

        // Chains the styles named by the ids onto the given style, or builds one when none is given.
        @JvmStatic
        fun resolveStyle(style: TextStyleSpec?, styleIds: Array<String>?, styles: Map<String, *>): TextStyleSpec? {
            // Results by case. With no style and no ids, null. With no style and one id, the map's
            // own entry, which is null if the id is missing. With no style and several ids, a
            // fresh TextStyleSpec that chains each entry in id order. With a style, that same
            // object is chained in place and returned, so the caller's instance is modified.
            var i = 0
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    // A single id returns the map entry without copying, so later chain calls on
                    // the result change the stored style.
                    return styles.get(styleIds[0]) as TextStyleSpec?
                }
                if (styleIds.size > 1) {
                    // Entries are chained in array order; missing ids pass null to chain.
                    val combined = TextStyleSpec()
                    val length = styleIds.size
                    while (i < length) {
                        combined.chain(styles.get(styleIds[i]) as TextStyleSpec?)
                        i++
                    }
                    return combined
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(styles.get(styleIds[0]) as TextStyleSpec?)
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    val length = styleIds.size
                    while (i < length) {
                        style.chain(styles.get(styleIds[i]) as TextStyleSpec?)
                        i++
                    }
                }
            }
            // Reached with the untouched style, which is null when the style is null and the id
            // array is empty.
            return style
        }

        /**
         * Wraps the function in a cold Flow: the FunctionFlowBlock body runs each time a collector
         * starts, and nothing runs before collection.
         */
        @JvmStatic
        fun toFlow(function: Function0<*>): Flow<Any?> {
            @Suppress("UNCHECKED_CAST")
            return flow(FunctionFlowBlock(function, null) as suspend FlowCollector<Any?>.() -> Unit)
        }

        /**
         * Scales a packed size per axis. The scale keeps x in its upper 32 bits and y in its lower
         * 32 bits, the layout packScaleFactor produces. Example: a size of (100,50) with
         * packScaleFactor(2f,0.5f) gives (200,25).
         */
        @JvmStatic
        fun scaleSize(size: Long, scale: Long): Long {
            val width = ScaleMath.width(size)
            val unspecified = ScaleFactorSupport.unspecified
            // An unspecified scale is rejected through throwIllegalState before any arithmetic.
            if (scale == unspecified) {
                CoroutineErrors.throwIllegalState("ScaleFactor is unspecified")
                throw NullPointerException()
            }
            // The upper half is read back as float bits for x and multiplied by the width.
            val scaledWidth = java.lang.Float.intBitsToFloat((scale shr 32).toInt()) * width
            val height = ScaleMath.height(size)
            if (scale == unspecified) {
                CoroutineErrors.throwIllegalState("ScaleFactor is unspecified")
                throw NullPointerException()
            }
            // The lower 32 bits are masked off as the y factor and applied to the height, and the
            // two results are packed into a new size.
            return Size.packSize(scaledWidth, java.lang.Float.intBitsToFloat((scale and 0xffffffffL).toInt()) * height)
        }

        /**
         * Picks the anchor for the handle being dragged. It snaps to a word-based anchor when the
         * handle enters a new line or grows the selection past a word edge, and follows the raw
         * character offset when the handle shrinks the selection or sits mid-word. Returning
         * previous unchanged avoids needless updates when nothing moved.
         */
        @JvmStatic
        fun updateSelectionBoundary(selector: Selector, ui: SelectionUi, previous: Offset): Offset {
            val rawEnd = ui.rawEndOffset
            val rawStart = ui.rawStartOffset
            val isStartHandle = selector.isStartHandle
            val offset: Int
            // The dragged handle's raw offset is the start offset for the start handle and the end
            // offset otherwise.
            if (isStartHandle) {
                offset = rawStart
            } else {
                offset = rawEnd
            }
            val layout = ui.layoutResult
            val previousOffset = ui.rawPreviousOffset
            // Both lazy values use NONE mode: they run on the calling thread, at most once, and
            // only on branches that read them, so layout lookups are skipped when an earlier
            // branch returns.
            val mode = LazyThreadSafetyMode.NONE
            @Suppress("UNCHECKED_CAST")
            val lineIndex = lazy(mode, LineIndexBlock(ui, offset) as () -> Any?)
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            @Suppress("UNCHECKED_CAST")
            val anchor = lazy(mode, BoundaryAnchorBlock(ui, offset, otherOffset, selector, lineIndex) as () -> Any?)
            // If the previous anchor's selectableId is anything but 1, the word-based anchor is
            // used right away.
            if (1L != previous.selectableId) {
                return anchor.value as Offset
            }
            // An unmoved handle returns the previous anchor object itself.
            if (offset == previousOffset) {
                return previous
            }
            // Moving to a different line from the previous offset snaps to the word-based anchor.
            val line = layout.getLineForOffset(previousOffset)
            if ((lineIndex.value as Number).toInt() != line) {
                return anchor.value as Offset
            }
            val previousRawOffset = previous.offset
            val wordBoundary = layout.getWordBoundary(previousRawOffset)
            // rawStart >= rawEnd && rawStart > rawEnd reduces to rawStart > rawEnd, meaning the
            // selection is reversed. XOR with the start-handle flag picks the direction that grows
            // the selection: a decreasing offset in one case, an increasing one in the other. A
            // previousOffset of -1 counts as growing.
            if (previousOffset == -1 || offset != previousOffset && (if ((rawStart >= rawEnd && rawStart > rawEnd) xor isStartHandle) offset < previousOffset else offset > previousOffset)) {
                val stable = TextRangeSupport.stable
                // The word boundary packs the word start in the upper 32 bits and the end in the
                // lower 32 bits. If the previous anchor was inside the word rather than on either
                // edge, the handle keeps following characters.
                if (previousRawOffset != (wordBoundary shr 32).toInt() && previousRawOffset != (0xffffffffL and wordBoundary).toInt()) {
                    return ui.anchorForOffset(offset)
                }
                return anchor.value as Offset
            }
            // Shrinking, or other movement, anchors directly at the character offset without
            // snapping.
            return ui.anchorForOffset(offset)
        }

        /**
         * Chains the element built from state onto modifier through thenElement, with no inspector
         * information attached.
         */
        @JvmStatic
        fun withScrollState(modifier: Modifier, state: ScrollStateHolder): Modifier {
            return ComposeNodes.thenElement(modifier, InspectorDefaults.noInspectorInfo, androidx.compose.foundation.f(state))
        }

        /**
         * Emits a reset card: a clickable card tinted with danger at 8% alpha that runs function,
         * a row with a danger-tinted circular icon badge, a spacer and a weighted column with a
         * fixed Turkish title and explanation, then a spacer and a small warning row. Every node
         * opened with startReusableNode is closed by end(true) in reverse order.
         */
        @JvmStatic
        fun ResetDataItem(function: Function0<*>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(-1902220594)
            // Skipping relies only on the caller's flags i; function is never checked with
            // changedInstance here.
            if ((i and 0x13) == 18 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F,
                        4.0F, 1)
                val danger = AppColors.danger
                val tint = Color2.withAlpha(0.08F, danger)
                // The card receives danger as its color argument, the 8%-alpha tint wrapped in
                // Color2, and function as the click action.
                val cardModifier = androidx.compose.foundation.layout.a.i(ComposeWidgets.cardModifier(paddedModifier, true, danger, null, Color2(tint), function, ex1, 4),
                        14.0F, 13.0F)
                val start = AlignmentSpec.start
                val top = Arrangements.top
                // Node emission pattern, repeated below for each container: build the measure
                // policy, read the compound key hash and locals, materialize the modifier, then
                // reuse or create the node. Inserting means first composition of this slot, so a
                // node is created; otherwise the existing one is reused.
                val columnPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap()
                val columnModifier = ComposeNodes.materializeModifier(ex1, cardModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion, or when the remembered hash no longer
                // matches; otherwise the setter is skipped.
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                val centerVertically = AlignmentSpec.centerVertically
                val rowStart = Arrangements.start
                // Row with children centred vertically, holding the badge, a spacer and the text
                // column.
                val rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, ex1, 48)
                val rowKeyHash = ex1.compoundKeyHash
                val rowLocals = ex1.currentCompositionLocalMap()
                val rowModifier = ComposeNodes.materializeModifier(ex1, companion)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, rowPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, rowLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyKeyHash(rowKeyHash, ex1, rowKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, rowModifier, setModifier)
                // Badge: the modifier is clipped to circleShape and given danger at 15% alpha,
                // then a centred Box holds the reset icon in danger.
                val clipped = ClipSupport.clip(androidx.compose.foundation.layout.c.m(companion, 38.0F), ShapeSupport.circleShape)
                val circleColor = Color2.withAlpha(0.15F, danger)
                val rectangle = MaterialSupport.rectangle
                val circleModifier = androidx.compose.foundation.a.b(clipped, circleColor, rectangle)
                val boxPolicy = BoxLayout.measurePolicy(AlignmentSpec.center, false)
                val boxKeyHash = ex1.compoundKeyHash
                val boxLocals = ex1.currentCompositionLocalMap()
                val boxModifier = ComposeNodes.materializeModifier(ex1, circleModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, boxPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, boxLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != boxKeyHash) {
                    ComposeSupport.applyKeyHash(boxKeyHash, ex1, boxKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, boxModifier, setModifier)
                IconSupport.icon(ComposeNodes.resetIcon(), null, androidx.compose.foundation.layout.c.m(companion, 19.0F), danger, ex1, 432, 0)
                // Closes the badge box; the spacer after it is emitted as a sibling inside the
                // row.
                ex1.end(true)
                Spacer(ex1, androidx.compose.foundation.layout.c.p(companion, 13.0F))
                // The weight is the literal 1.0, so this check passes. A non-positive weight would
                // throw before the text column is emitted.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument(StringSupport.join("invalid weight ", 1.0F, "; must be greater than zero"))
                    return
                }
                // coerceAtMost caps an infinite weight at Float.MAX_VALUE, and true is passed as
                // the element's fill flag.
                val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val textPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val textKeyHash = ex1.compoundKeyHash
                val textLocals = ex1.currentCompositionLocalMap()
                val textModifier = ComposeNodes.materializeModifier(ex1, element)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, textPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, textLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != textKeyHash) {
                    ComposeSupport.applyKeyHash(textKeyHash, ex1, textKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, textModifier, setModifier)
                // Title at 15 sp, semibold and in danger color; the description below uses 12 sp
                // in the secondary text color, with sp(16) passed in a later argument slot.
                val titleSize = sp(15)
                val semiBold = FontWeight.semiBold
                TextSupport.text("T\u00fcm Verileri ve \u00d6nbelle\u011fi S\u0131f\u0131rla", null, danger, titleSize, semiBold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ex1, 199686, 0, 131026)
                TextSupport.text("\u0130zleme ilerlemesi, favoriler ve oturum silinir.", null, AppColors.textSecondary, sp(12), null, null, 0L, null,
                        sp(16), 0, false, 0, 0, null, ex1, 3078, 6, 130034)
                // The first end(true) closes the text column and the second closes the row,
                // leaving the outer card column open for the warning row.
                ex1.end(true)
                ex1.end(true)
                Spacer(ex1, androidx.compose.foundation.layout.c.g(companion, 8.0F))
                // Warning pill: clipped to 8-unit rounded corners and backed by danger at 14%
                // alpha, holding an icon, a 6-unit spacer and 11 sp semibold text.
                val warningModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ClipSupport.clip(companion, ShapeSupport.roundedCorner(8.0F)),
                        Color2.withAlpha(0.14F, danger), rectangle), 9.0F, 5.0F)
                val warningPolicy = RowLayout.measurePolicy(rowStart, centerVertically, ex1, 48)
                val warningKeyHash = ex1.compoundKeyHash
                val warningLocals = ex1.currentCompositionLocalMap()
                val warningNodeModifier = ComposeNodes.materializeModifier(ex1, warningModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, warningPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, warningLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != warningKeyHash) {
                    ComposeSupport.applyKeyHash(warningKeyHash, ex1, warningKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, warningNodeModifier, setModifier)
                IconSupport.icon(AlertIcons.warningIcon(), null, androidx.compose.foundation.layout.c.m(companion, 14.0F), danger, ex1, 432, 0)
                Spacer(ex1, androidx.compose.foundation.layout.c.p(companion, 6.0F))
                TextSupport.text("Bu i\u015flem geri al\u0131namaz", null, danger, sp(11), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, ex1,
                        199686, 0, 131026)
                // The first end(true) closes the warning row and the second closes the card column
                // opened at the top.
                ex1.end(true)
                ex1.end(true)
            }
            // endRestartGroup returns null when nothing in the group can trigger a restart;
            // otherwise the block lets the runtime call this function again with the same function
            // and flags.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = FunctionRestartBlock(function, i, 6)
            }
        }

        /**
         * One device-mode choice: a clickable row tinted with the accent when selected, a weighted
         * column with a title and description chosen by mode, and a trailing material3 control
         * bound to selected. The accent is secondary for DeviceMode.TV and primary for every other
         * mode.
         */
        @JvmStatic
        fun DeviceModeOption(mode: DeviceMode, selected: Boolean, function: Function0<*>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(1774793086)
            // Each parameter adds one of two flag values: 4 or 2 for mode, 32 or 16 for selected,
            // 256 or 128 for function, the larger meaning changed. The skip test below compares
            // against 146, which is 2|16|128, the all-unchanged pattern.
            val i1 = i or (if (ex1.changed(mode.ordinal)) 4 else 2) or (if (ex1.changed(selected)) 32 else 16) or (if (ex1.changedInstance(function)) 256 else 128)
            if ((i1 and 0x93) == 146 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val tv = DeviceMode.TV
                val accent: Long
                if (mode == tv) {
                    accent = AppColors.secondary
                } else {
                    accent = AppColors.primary
                }
                val shape = ShapeSupport.roundedCorner(12.0F)
                val centerVertically = AlignmentSpec.centerVertically
                // The row modifier clips to a 12-unit rounded shape, uses the accent at 12% alpha
                // when selected or transparent otherwise, and wires function as the click action.
                val optionModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.c.c(androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.c.e(ModifierCompanion.instance,
                        1.0F), shape), if (selected) Color2.withAlpha(0.12F, accent) else Color2.transparent, MaterialSupport.rectangle), false, null, function, 7), 12.0F, 10.0F)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, ex1, 48)
                val rowKeyHash = ex1.compoundKeyHash
                val rowLocals = ex1.currentCompositionLocalMap()
                val rowModifier = ComposeNodes.materializeModifier(ex1, optionModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, rowLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ex1.inserting || ex1.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyKeyHash(rowKeyHash, ex1, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, rowModifier, setModifier)
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument(StringSupport.join("invalid weight ", 1.0F, "; must be greater than zero"))
                    return
                }
                val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentSpec.start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap()
                val columnModifier = ComposeNodes.materializeModifier(ex1, element)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                // Text is chosen only by mode == TV, so any other mode shows the mobile/tablet
                // title and description.
                val title = if (mode == tv) "Android TV / Google TV" else "Mobil / Tablet"
                // The selected option's title takes the accent color and bold weight; otherwise it
                // is primary text in medium weight.
                TextSupport.text(title, null, if (selected) accent else AppColors.textPrimary, sp(14), if (selected) FontWeight.bold else FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, ex1, 3072,
                        0, 131026)
                val description = if (mode == tv) "Kumanda (D-Pad) y\u00f6n tu\u015flar\u0131 i\u00e7in 10-Foot aray\u00fcz"
                        else "Dokunmatik ekran i\u00e7in optimize edilmi\u015f aray\u00fcz"
                val textSecondary = AppColors.textSecondary
                TextSupport.text(description, null, textSecondary, sp(12), null, null, 0L, null, sp(16), 0, false, 0, 0, null, ex1, 3072, 6, 130034)
                ex1.end(true)
                // The remembered adapter is rebuilt only when function's flag shows 256, changed,
                // so it never holds an outdated callback.
                val functionChanged = (i1 and 0x380) == 256
                var onCheckedChange = ex1.rememberedValue()
                if (functionChanged || onCheckedChange === ComposerConstants.empty) {
                    onCheckedChange = CheckedChangeAdapter(function, 1)
                    ex1.updateRememberedValue(onCheckedChange)
                }
                // switchColors receives the accent and textSecondary. The flag argument shifts
                // selected's 32/16 right by 3 to 4/2, the first parameter slot of the callee.
                androidx.compose.material3.a.a(selected, onCheckedChange as Function1<*, *>, null, false, Size.switchColors(Color2.black, accent, textSecondary, Color2.transparent, textSecondary, ex1), ex1,
                        (i1 shr 3) and 0xe, 92)
                ex1.end(true)
            }
            // The restart block captures mode, selected, function and the original flags, so a
            // restart renders the same option again.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = EnumOptionRestartBlock(mode, selected, function, i, 3)
            }
        }

        /**
         * Sets up a horizontally scrolling list. Unless the caller marks defaults as already
         * applied, it builds default placement, snap-based fling behaviour and an item provider,
         * all remembered against their inputs, then passes the resolved values to
         * ComposeWidgets.lazyRow with content.
         */
        @JvmStatic
        fun ScrollableContent(itemList: ComposeItemList, modifier: Modifier, padding: ColorRole, alignmentSpec: AlignmentSpec, spacing: Float, verticalAlignment: HorizontalAlignment, paddingValues: PaddingValues, enabled: Boolean, contentAlignment: ContentAlignment, option: EmptyComposeValue, content: ComposableBlock,
                ex1: Composer, i: Int) {
            var userEnabled = enabled
            ex1.startRestartGroup(1870896258)
            // Only itemList is checked with changed(); the constant ORed in supplies fixed flags
            // for the other parameters.
            val i1 = i or (if (ex1.changed(itemList)) 4 else 2) or 0x36586c30
            val resolvedModifier: Modifier
            val resolvedSpec: AlignmentSpec
            val resolvedAlignment: HorizontalAlignment
            val resolvedPadding: PaddingValues
            val resolvedContentAlignment: ContentAlignment
            val resolvedOption: EmptyComposeValue
            // On skip, every resolved value is the caller's argument, so the restart block below
            // still receives consistent values.
            if ((0x12492493 and i1) == 306783378 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedSpec = alignmentSpec
                resolvedAlignment = verticalAlignment
                resolvedPadding = paddingValues
                resolvedContentAlignment = contentAlignment
                resolvedOption = option
            } else {
                ex1.startDefaults()
                val i2: Int
                // Bit 1 of i marks defaults as already computed; if the composer does not consider
                // defaults invalid, the passed values are used unchanged.
                if ((i and 1) != 0 && !ex1.isDefaultsInvalid()) {
                    ex1.skipToGroupEnd()
                    resolvedSpec = alignmentSpec
                    resolvedAlignment = verticalAlignment
                    resolvedPadding = paddingValues
                    resolvedContentAlignment = contentAlignment
                    resolvedOption = option
                    i2 = i1 and -0x1c00001
                    resolvedModifier = modifier
                } else {
                    resolvedSpec = AlignmentSpec.defaultPlacement
                    resolvedAlignment = AlignmentSpec.centerVertically
                    val i3 = (i1 and 0xe) or 0x30000
                    val snapState = SnapLayoutState()
                    val decay = DecaySupport.rememberSplineDecay(ex1)
                    val intCompanion = Int.Companion
                    val thresholds = AnimationThresholds.visibilityThresholdMap
                    val spring = ComposeRuntimeSupport.spring(1, 1.0F)
                    val density = ex1.consume(Locals.localDensity) as Density
                    val layoutDirection = ex1.consume(Locals.localLayoutDirection) as LayoutDirection
                    val i5 = 0
                    // The fling object is rebuilt when itemList, the decay spec, the spring, the
                    // snap state, density or layout direction change. The itemList term is true
                    // either when the caller flagged it changed (4) or when changed() reports a
                    // difference.
                    val z1 = ((((i3 and 0xe) xor 6) > 4 && ex1.changed(itemList)) || (i3 and 6) == 4) or ex1.changed(decay) or ex1.changed(spring) or ex1.changed(snapState) or
                            ex1.changed(density) or ex1.changed(layoutDirection)
                    var remembered = ex1.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The snap callback receives 5, itemList and the layout direction; the
                    // provider combines itemList, that callback and snapState before being wrapped
                    // with decay and spring.
                    if (z1 || remembered === empty) {
                        val callback = SnapCallback(5, itemList, layoutDirection)
                        val snapProvider = SnapLayoutInfoProvider(itemList, callback, snapState)
                        val fling = PaddingValues(snapProvider, decay, spring)
                        ex1.updateRememberedValue(fling)
                        remembered = fling
                    }
                    // The remembered fling object becomes resolvedPadding, the value later passed
                    // to lazyRow in that slot.
                    resolvedPadding = remembered as PaddingValues
                    i2 = -0x1c00001 and i1
                    val i6 = (i1 and 0xe) or 0x1b0
                    // The item provider is rebuilt only when itemList counts as changed under the
                    // same rule as above.
                    val i7 = if ((((i6 and 0xe) xor 6) > 4 && ex1.changed(itemList)) || (i6 and 6) == 4) 1 else i5
                    var rememberedProvider = ex1.rememberedValue()
                    if (i7 != 0 || rememberedProvider === empty) {
                        rememberedProvider = ItemListProvider(itemList)
                        ex1.updateRememberedValue(rememberedProvider)
                    }
                    val itemProvider = rememberedProvider as ItemListProvider
                    resolvedOption = EmptyComposeValue.defaultValue
                    val companion = ModifierCompanion.instance
                    resolvedContentAlignment = itemProvider
                    // The modifier falls back to the bare companion, and enabled is forced to
                    // true.
                    resolvedModifier = companion
                    userEnabled = true
                }
                ex1.endDefaults()
                // Shifting i2 left by 3 and masking with 0x70 moves itemList's 4/2 flag to 32/16,
                // the second parameter slot of lazyRow, where itemList sits.
                ComposeWidgets.lazyRow(resolvedModifier, itemList, padding, resolvedPadding, userEnabled, spacing, resolvedSpec, resolvedContentAlignment, resolvedAlignment, resolvedOption, content, ex1, ((i2 shl 3) and 0x70) or 0x36d86d86, 224688)
            }
            // The restart block stores the resolved values, not the original arguments, so a
            // restart reuses the chosen defaults.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ScrollableContentRestart(itemList, resolvedModifier, padding, resolvedSpec, spacing, resolvedAlignment, resolvedPadding, userEnabled, resolvedContentAlignment, resolvedOption, content, i)
            }
        }

        /**
         * Registers a back callback for as long as this call stays in the composition. onBack is
         * tracked through rememberUpdatedState, so the callback always calls the newest lambda.
         * enabled is pushed into the callback by a launched effect, and registration with the
         * dispatcher happens in a disposable effect keyed on the dispatcher and the lifecycle
         * host.
         */
        @JvmStatic
        fun BackEventHandler(enabled: Boolean, onBack: Function2<*, *, *>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(-642000585)
            // enabled contributes 4 or 2 and onBack 32 or 16; 18 in the skip test is 2|16, both
            // unchanged.
            val i1 = (if (ex1.changed(enabled)) 4 else 2) or i or (if (ex1.changedInstance(onBack)) 32 else 16)
            if ((i1 and 0x13) == 18 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val currentOnBack = ComposeHelpers2.rememberUpdatedState(onBack, ex1)
                var rememberedScope = ex1.rememberedValue()
                val empty = ComposerConstants.empty
                // A composition-bound coroutine scope is created once and kept in a holder, so the
                // callback launches work on a scope that ends when this call leaves the
                // composition.
                if (rememberedScope === empty) {
                    val createdScope = EffectSupport.createCompositionScope(EmptyCoroutineContext, ex1)
                    val holder = CompositionScopeHolder(createdScope)
                    ex1.updateRememberedValue(holder)
                    rememberedScope = holder
                }
                val scope = (rememberedScope as CompositionScopeHolder).scope
                var rememberedCallback = ex1.rememberedValue()
                // The BackCallback is created once with the first enabled value; later changes
                // arrive through the effect below, not by rebuilding it.
                if (rememberedCallback === empty) {
                    val value = currentOnBack.value as Function2<*, *, *>
                    val created = BackCallback(enabled)
                    rememberedCallback = created
                    created.scope = scope
                    created.onBack = value
                    ex1.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as BackCallback
                // When the latest onBack or the scope changes, both are copied into the existing
                // callback; Unit fills the slot only so the remembered-slot order stays fixed.
                val z1 = ex1.changed(currentOnBack.value as Function2<*, *, *>) or ex1.changed(scope)
                val rememberedUpdate = ex1.rememberedValue()
                if (z1 || rememberedUpdate === empty) {
                    callback.onBack = currentOnBack.value as Function2<*, *, *>
                    callback.scope = scope
                    ex1.updateRememberedValue(Unit)
                }
                val key: Boolean = enabled
                // (i1 and 0xe) == 4 means enabled changed, which rebuilds the effect block; the
                // effect is also keyed on enabled, so a change restarts it.
                val z2 = ((i1 and 0xe) == 4) or ex1.changedInstance(callback)
                var enabledEffect = ex1.rememberedValue()
                if (z2 || enabledEffect === empty) {
                    enabledEffect = BackEnabledEffect(callback, enabled, null)
                    ex1.updateRememberedValue(enabledEffect)
                }
                EffectSupport.launchedEffect(ex1, key, enabledEffect as Function2<*, *, *>)
                val owner = BackDispatcherLocals.current(ex1)
                // A missing dispatcher owner fails through throwIllegalState; no registration is
                // attempted.
                if (owner == null) {
                    Preconditions.throwIllegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                    return
                }
                val dispatcher = owner.dispatcher()
                val lifecycleHost = ex1.consume(LocalLifecycleOwner) as LifecycleHost
                // Changing the dispatcher, the lifecycle host or the callback instance rebuilds
                // the registration block, so the old registration is disposed and a new one made.
                val z3 = ex1.changedInstance(dispatcher) or ex1.changedInstance(lifecycleHost) or ex1.changedInstance(callback)
                var disposable = ex1.rememberedValue()
                if (z3 || disposable === empty) {
                    disposable = DisposableEffectBlock(dispatcher, lifecycleHost, callback, 15)
                    ex1.updateRememberedValue(disposable)
                }
                EffectSupport.disposableEffect(lifecycleHost, dispatcher, disposable as Function1<*, *>, ex1)
            }
            val restartScope = ex1.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = BackHandlerRestartBlock(enabled, onBack, i)
            }
        }

        /**
         * Provides a content color and a merged text style to content. The incoming style is
         * merged on top of the current text style local, so unset fields keep the surrounding
         * values, and content then runs with both locals in place.
         */
        @JvmStatic
        fun ProvideContentColorTextStyle(color: Long, style: TextStyleValue, content: Function2<*, *, *>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(-716124955)
            var i1: Int
            // A flag slot is computed here only when the caller left it zero; non-zero caller bits
            // already state whether that parameter changed.
            if ((i and 6) == 0) {
                i1 = (if (ex1.changed(color)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (ex1.changed(style)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (ex1.changedInstance(content)) 256 else 128)
            }
            if ((i1 and 0x93) == 146 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val values = arrayOfNulls<ProvidedValue>(2)
                val localTextStyle = TextSupport.localTextStyle
                // Merge order matters: the current local style is the base, and the passed style
                // overrides it.
                val merged = (ex1.consume(localTextStyle) as TextStyleValue).merge(style)
                values[0] = ContentColorLocals.localContentColor.provides(Color2(color))
                values[1] = localTextStyle.provides(merged)
                // Shifting right by 3 moves content's 256/128 to 32/16 in the callee's second
                // slot; the 8 is ORed in as a fixed flag.
                Assertions.provideLocals(values, content, ex1, ((i1 shr 3) and 0x70) or 8)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ProvideStyleRestartBlock(color, style, content, i)
            }
        }

        /**
         * Packs x into the upper 32 bits and y into the lower 32, the layout scaleSize unpacks.
         * Example: (2f, 0.5f) gives 0x40000000 shl 32 or 0x3F000000 = 0x400000003F000000. Raw bits
         * keep NaN payloads exactly.
         */
        @JvmStatic
        fun packScaleFactor(x: Float, y: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(x).toLong()
            // Masking y stops a negative y from spreading sign bits into the x half.
            val packed = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
            val stable = ScaleFactorSupport.stable
            return packed
        }

        /**
         * Emits a surface-colored card column holding a divider and an inner column whose
         * children, produced by content, are spaced 8 units apart.
         */
        @JvmStatic
        fun SettingsSection(content: ComposableBlock, ex1: Composer, i: Int) {
            ex1.startRestartGroup(1755981382)
            // Only the low two flag bits decide skipping; 2 there means content is unchanged.
            if ((i and 3) == 2 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F,
                        4.0F, 1)
                val surface = AppColors.surface
                // The card gets Color2(surface) as its fill argument and no click action; the
                // outer modifier chain then adds further spacing values.
                val cardModifier = androidx.compose.foundation.layout.a.l(ComposeWidgets.cardModifier(paddedModifier, false, 0L, null, Color2(surface), null, ex1, 23),
                        0.0F, 4.0F, 0.0F, 0.0F, 13)
                val start = AlignmentSpec.start
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap()
                val columnModifier = ComposeNodes.materializeModifier(ex1, cardModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                // The divider comes before content, so it sits at the top of every section.
                ComposeNodes.divider(androidx.compose.foundation.layout.a.j(companion, 14.0F, 0.0F, 2), 1.0F, AppColors.divider, ex1, 54, 0)
                val innerModifier = androidx.compose.foundation.layout.a.i(companion, 14.0F, 12.0F)
                // SpacedArrangement(8.0F, ...) places 8 units between consecutive children of the
                // inner column.
                val innerPolicy = ColumnLayout.measurePolicy(SpacedArrangement(8.0F, true, NodeSetter.spacingAlignment), start, ex1, 6)
                val innerKeyHash = ex1.compoundKeyHash
                val innerLocals = ex1.currentCompositionLocalMap()
                val innerNodeModifier = ComposeNodes.materializeModifier(ex1, innerModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, innerPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, innerLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != innerKeyHash) {
                    ComposeSupport.applyKeyHash(innerKeyHash, ex1, innerKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, innerNodeModifier, setModifier)
                // content receives 6 as its flags.
                content.invoke(ex1, 6)
                // The first end(true) closes the inner column and the second closes the card
                // column.
                ex1.end(true)
                ex1.end(true)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestartBlock(content, i, 0)
            }
        }

        /**
         * One settings row: a card tinted by color or surface, an icon badge, a weighted title and
         * subtitle, an optional arrow when clickable, and an optional full-width button below.
         * Bits 0x10, 0x20, 0x40 and 0x80 of i1 mark onClick, highlighted, buttonLabel and
         * onButtonClick as defaulted, which resets them to null, false, null and null.
         */
        @JvmStatic
        fun SettingsItem(icon: ImageVector, color: Long, title: String, subtitle: String, onClick: Function0<*>?, highlighted: Boolean, buttonLabel: String?,
                onButtonClick: Function0<*>?, ex1: Composer, i: Int, i1: Int) {
            var highlight = highlighted
            ex1.startRestartGroup(-1961100064)
            // title is never checked with changed(), so its flag comes only from the caller's bits
            // in i.
            var i2 = (if (ex1.changed(icon)) 4 else 2) or i or (if (ex1.changed(color)) 32 else 16)
            if ((i and 0xc00) == 0) {
                i2 = i2 or (if (ex1.changed(subtitle)) 2048 else 1024)
            }
            val i3 = i1 and 0x10
            var clickAction: Function0<*>?
            if (i3 != 0) {
                i2 = i2 or 0x6000
                clickAction = onClick
            } else if ((i and 0x6000) == 0) {
                clickAction = onClick
                i2 = i2 or (if (ex1.changedInstance(onClick)) 16384 else 8192)
            } else {
                clickAction = onClick
            }
            val i4 = i1 and 0x20
            var i5: Int
            if (i4 != 0) {
                i5 = i2 or 0x30000
            } else {
                i5 = i2 or (if (ex1.changed(highlight)) 131072 else 65536)
            }
            val i6 = i1 and 0x40
            var label: String?
            if (i6 != 0) {
                i5 = i5 or 0x180000
                label = buttonLabel
            } else if ((0x180000 and i) == 0) {
                label = buttonLabel
                i5 = i5 or (if (ex1.changed(buttonLabel)) 1048576 else 524288)
            } else {
                label = buttonLabel
            }
            val i7 = i1 and 0x80
            val i8: Int
            var buttonAction: Function0<*>?
            if (i7 != 0) {
                i8 = i5 or 0xc00000
                buttonAction = onButtonClick
            } else {
                buttonAction = onButtonClick
                i8 = i5 or (if (ex1.changedInstance(onButtonClick)) 8388608 else 4194304)
            }
            // 4793490 is the all-unchanged pattern under mask 0x492493; skipping also needs
            // isSkipping.
            if ((i8 and 0x492493) == 4793490 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                // Defaults are applied only when the body runs; on skip the passed values go
                // straight to the restart block.
                if (i3 != 0) {
                    clickAction = null
                }
                if (i4 != 0) {
                    highlight = false
                }
                if (i6 != 0) {
                    label = null
                }
                if (i7 != 0) {
                    buttonAction = null
                }
                val companion = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F,
                        4.0F, 1)
                // Highlighted rows pass no border and rely on color; normal rows pass the surface
                // color.
                val border: Color2?
                if (highlight) {
                    border = null
                } else {
                    val surface = AppColors.surface
                    border = Color2(surface)
                }
                // clickAction may be null, which gives a card with no click action.
                val cardModifier = androidx.compose.foundation.layout.a.i(ComposeWidgets.cardModifier(paddedModifier, highlight, color, null, border, clickAction, ex1, 4), 14.0F,
                        13.0F)
                val start = AlignmentSpec.start
                val top = Arrangements.top
                val columnPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap()
                val columnModifier = ComposeNodes.materializeModifier(ex1, cardModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                val centerVertically = AlignmentSpec.centerVertically
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, ex1, 48)
                val rowKeyHash = ex1.compoundKeyHash
                val rowLocals = ex1.currentCompositionLocalMap()
                val rowModifier = ComposeNodes.materializeModifier(ex1, companion)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, rowPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, rowLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyKeyHash(rowKeyHash, ex1, rowKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, rowModifier, setModifier)
                val circleModifier = androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.c.m(companion, 38.0F), ShapeSupport.circleShape),
                        Color2.withAlpha(0.12F, color), MaterialSupport.rectangle)
                val boxPolicy = BoxLayout.measurePolicy(AlignmentSpec.center, false)
                val boxKeyHash = ex1.compoundKeyHash
                val boxLocals = ex1.currentCompositionLocalMap()
                val boxModifier = ComposeNodes.materializeModifier(ex1, circleModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, boxPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, boxLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != boxKeyHash) {
                    ComposeSupport.applyKeyHash(boxKeyHash, ex1, boxKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, boxModifier, setModifier)
                // The icon's flag stays in the first slot; color's 32/16 shifted left by 6 becomes
                // 2048/1024, the fourth slot, where the tint is passed.
                IconSupport.icon(icon, null, androidx.compose.foundation.layout.c.m(companion, 19.0F), color, ex1,
                        (i8 and 0xe) or 0x1b0 or ((i8 shl 6) and 0x1c00), 0)
                ex1.end(true)
                Spacer(ex1, androidx.compose.foundation.layout.c.p(companion, 13.0F))
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument(StringSupport.join("invalid weight ", 1.0F, "; must be greater than zero"))
                    return
                }
                val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val textPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val textKeyHash = ex1.compoundKeyHash
                val textLocals = ex1.currentCompositionLocalMap()
                val textModifier = ComposeNodes.materializeModifier(ex1, element)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, textPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, textLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != textKeyHash) {
                    ComposeSupport.applyKeyHash(textKeyHash, ex1, textKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, textModifier, setModifier)
                TextSupport.text(title, null, AppColors.textPrimary, sp(15), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, ex1, 199686, 0, 131026)
                val textSecondary = AppColors.textSecondary
                // Shifting right by 9 moves subtitle's 2048/1024 down to 4/2 for the text call's
                // first slot.
                TextSupport.text(subtitle, null, textSecondary, sp(12), null, null, 0L, null, sp(16), 0, false, 0, 0, null, ex1, ((i8 shr 9) and 0xe) or 0xc00, 6,
                        130034)
                ex1.end(true)
                // Each branch opens a replace group with its own key, so gaining or losing a click
                // action swaps the group instead of misreading slots.
                if (clickAction != null) {
                    ex1.startReplaceGroup(291954812)
                    // The arrow image is cached in IconHolder the same way the getters above cache
                    // theirs, built on first need and reused.
                    var arrowIcon = IconHolder.keyboardArrowRightIcon
                    if (arrowIcon == null) {
                        val builder = ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                96)
                        val emptyPath = PathBuilderList.emptyPath
                        val fill = SolidColor(Color2.black)
                        val nodes = ArrayList<Any?>(32)
                        // Chevron traced: (8.59,16.59) → (13.17,12) → (8.59,7.41) → (10,6), then
                        // relative (6,6) reaches (16,12), (-6,6) reaches (10,18) and (-1.41,-1.41)
                        // returns to the start.
                        nodes.add(PathNodeMove(8.59F, 16.59F))
                        nodes.add(PathNodeLine(13.17F, 12.0F))
                        nodes.add(PathNodeLine(8.59F, 7.41F))
                        nodes.add(PathNodeLine(10.0F, 6.0F))
                        nodes.add(PathNodeRelativeLine(6.0F, 6.0F))
                        nodes.add(PathNodeRelativeLine(-6.0F, 6.0F))
                        nodes.add(PathNodeRelativeLine(-1.41F, -1.41F))
                        nodes.add(PathNodeClose.instance)
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        arrowIcon = builder.build()
                        IconHolder.keyboardArrowRightIcon = arrowIcon
                    }
                    // The arrow takes the row color when highlighted and the secondary text color
                    // otherwise.
                    val arrowTint = if (highlight) color else textSecondary
                    IconSupport.icon(arrowIcon, null, androidx.compose.foundation.layout.c.m(companion, 20.0F), arrowTint, ex1, 432, 0)
                } else {
                    ex1.startReplaceGroup(272975496)
                }
                ex1.end(false)
                ex1.end(true)
                // The button appears only when both label and buttonAction are non-null; either
                // alone shows nothing.
                if (label != null && buttonAction != null) {
                    ex1.startReplaceGroup(156312327)
                    Spacer(ex1, androidx.compose.foundation.layout.c.g(companion, 10.0F))
                    // onButtonClick's flag moves from bits 22–24 down to the first slot, and
                    // color's 32/16 shifted left by 9 becomes 16384/8192 in the fifth slot, where
                    // color is passed.
                    ComposeWidgets.button(buttonAction, androidx.compose.foundation.layout.c.e(companion, 1.0F), false, true, color, null, null, null,
                            ComposeRuntimeSupport.composableLambda(-205081605, ButtonLabelBlock(label, 2), ex1), ex1, ((i8 shr 21) and 0xe) or 0x6000c30 or (0xe000 and (i8 shl 9)), 228)
                } else {
                    ex1.startReplaceGroup(136827308)
                }
                ex1.end(false)
                ex1.end(true)
            }
            // The restart block receives the values after defaulting, together with the original i
            // and i1.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsItemRestartBlock(icon, color, title, subtitle, clickAction, highlight, label, buttonAction, i, i1)
            }
        }

        /**
         * Builds the settings screen: collects model.state into state, remembers a pending value
         * and a dialog-visibility flag, and lays out a scaffold whose content lambda receives the
         * callbacks, the collected state, the model, the context and both remembered states. When
         * the flag is true, an alert dialog is shown on top.
         */
        @JvmStatic
        fun SettingsScreen(model: SettingsModel, onDismiss: Function0<*>, onPrimaryAction: Function0<*>, bottomBar: ComposableBlock, onSecondaryAction: Function0<*>,
                onTertiaryAction: Function0<*>, onHeaderAction: Function0<*>, ex1: Composer, i: Int) {
            val policy = EmptyComposeValue.structuralPolicy
            ex1.startRestartGroup(-308515782)
            // Only model and the primary, secondary, tertiary and header callbacks are checked
            // with changedInstance; the other flag bits come from i.
            if (((i or (if (ex1.changedInstance(model)) 4 else 2) or (if (ex1.changedInstance(onPrimaryAction)) 256 else 128) or (if (ex1.changedInstance(onSecondaryAction)) 16384 else 8192)
                    or (if (ex1.changedInstance(onTertiaryAction)) 131072 else 65536) or (if (ex1.changedInstance(onHeaderAction)) 1048576 else 524288)) and 0x92483) == 599170
                    && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                // collectAsState starts from the flow's current value, so the first frame already
                // shows real state.
                val uiState = collectAsState(model.state, ex1)
                val context = ex1.consume(LocalContext) as Context
                var rememberedPending = ex1.rememberedValue()
                val empty = ComposerConstants.empty
                // Both states are created once with no keys, so they keep their values across
                // recompositions but not across leaving the composition.
                if (rememberedPending === empty) {
                    rememberedPending = ComposeHelpers2.mutableStateOf(null, policy)
                    ex1.updateRememberedValue(rememberedPending)
                }
                val pendingState = rememberedPending as ErrorState
                var rememberedDialog = ex1.rememberedValue()
                if (rememberedDialog === empty) {
                    rememberedDialog = ComposeHelpers2.mutableStateOf(false, policy)
                    ex1.updateRememberedValue(rememberedDialog)
                }
                val dialogVisible = rememberedDialog as ErrorState
                val background = AppColors.background
                // The content lambda gets a stable key through composableLambda, so recomposition
                // updates the captured values without replacing the lambda.
                Size.scaffold(null, SettingsLambdas.topBar, bottomBar, null, null, 0, background, 0L, null,
                        ComposeRuntimeSupport.composableLambda(1549649225, SettingsContentBlock(onHeaderAction, uiState, model, onPrimaryAction, onSecondaryAction, onTertiaryAction, pendingState, context, dialogVisible),
                        ex1), ex1, 805306800, 441)
                // Reading the state here subscribes this scope, so flipping it true or false shows
                // or hides the dialog.
                if (dialogVisible.value as Boolean) {
                    ex1.startReplaceGroup(244912468)
                    val surface = AppColors.surface
                    val textPrimary = AppColors.textPrimary
                    val textSecondary = AppColors.textSecondary
                    val shape = ShapeSupport.roundedCorner(20.0F)
                    // The dismiss block is remembered once; it captures dialogVisible, which is
                    // itself remembered once, so the captured state is always the same object.
                    var onDismissRequest = ex1.rememberedValue()
                    val visibleState: ErrorState
                    if (onDismissRequest === empty) {
                        visibleState = dialogVisible
                        onDismissRequest = DismissBlock(visibleState, 18)
                        ex1.updateRememberedValue(onDismissRequest)
                    } else {
                        visibleState = dialogVisible
                    }
                    // The confirm button captures model, context and the visibility state; the
                    // dismiss button captures only the visibility state. The icon, title and text
                    // come from fixed lambdas.
                    MaterialSupport.alertDialog(onDismissRequest as Function0<*>, ComposeRuntimeSupport.composableLambda(605119053, ConfirmButtonBlock(model, context, visibleState, 9), ex1), null,
                            ComposeRuntimeSupport.composableLambda(-267291509, DismissButtonBlock(visibleState, 6), ex1), SettingsLambdas.dialogIcon, SettingsLambdas.dialogTitle, SettingsLambdas.dialogText, shape, surface, 0L, textPrimary, textSecondary, null, ex1,
                            1797174, 0, 12804)
                } else {
                    ex1.startReplaceGroup(231911688)
                }
                // Closes whichever replace group was opened; each branch has its own key so the
                // dialog's slots do not mix with the empty branch.
                ex1.end(false)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsScreenRestartBlock(model, onDismiss, onPrimaryAction, bottomBar, onSecondaryAction, onTertiaryAction, onHeaderAction, i)
            }
        }

        /**
         * Draws a section label in upper case at 11 sp, bold, with sp(1.2) passed as letter
         * spacing. Bit 2 of i1 marks color as defaulted, which replaces it with the secondary text
         * color.
         */
        @JvmStatic
        fun SectionHeader(text: String, color: Long, ex1: Composer, i: Int, i1: Int) {
            var textColor = color
            ex1.startRestartGroup(-331257892)
            val i2: Int
            // A defaulted color is never compared, so its flag reads unchanged (16).
            if ((i1 and 2) == 0 && ex1.changed(textColor)) {
                i2 = 32
            } else {
                i2 = 16
            }
            var i3 = i or i2
            if ((i3 and 0x13) == 18 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                ex1.startDefaults()
                // When the caller says defaults were already applied, the passed color is kept,
                // but its flag bits are cleared if it was defaulted.
                if ((i and 1) != 0 && !ex1.isDefaultsInvalid()) {
                    ex1.skipToGroupEnd()
                    if ((i1 and 2) != 0) {
                        i3 = i3 and 0x70.inv()
                    }
                } else if ((i1 and 2) != 0) {
                    textColor = AppColors.textSecondary
                    i3 = i3 and 0x70.inv()
                }
                ex1.endDefaults()
                // Locale.ROOT keeps the case mapping independent of the device language; a Turkish
                // locale would otherwise turn i into a dotted capital İ.
                val upperText = text.uppercase(Locale.ROOT)
                val fontSize = sp(11)
                val bold = FontWeight.bold
                val letterSpacing = sp(1.2)
                // Color's flag bits shifted left by 3 land in 0x380, the third slot, where the
                // color is passed.
                TextSupport.text(upperText, androidx.compose.foundation.layout.a.k(ModifierCompanion.instance, 4.0F, 8.0F, 4.0F, 8.0F), textColor, fontSize, bold, null, letterSpacing, null,
                        0L, 0, false, 0, 0, null, ex1, ((i3 shl 3) and 0x380) or 0xc30c00, 0, 130896)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestartBlock(i, i1, 0, textColor, text)
            }
        }

        /**
         * Emits a childless node with the spacer measure policy, sized entirely by modifier; the
         * node is closed within the same call.
         */
        @JvmStatic
        fun Spacer(ex1: Composer, modifier: Modifier) {
            val policy = SpacerMeasurePolicy.instance
            val keyHash = ex1.compoundKeyHash
            val materialized = ComposeNodes.materializeModifier(ex1, modifier)
            val locals = ex1.currentCompositionLocalMap()
            val nodeFactory = NodeSetters.nodeFactory
            ex1.startReusableNode()
            if (ex1.inserting) {
                ex1.createNode(nodeFactory)
            } else {
                ex1.useNode()
            }
            UpdaterSupport.set(ex1, policy, NodeSetters.setMeasurePolicy)
            UpdaterSupport.set(ex1, locals, NodeSetters.setLocals)
            UpdaterSupport.set(ex1, materialized, NodeSetters.setModifier)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insertion or when the remembered value differs, the same
            // rule the larger composables use.
            if (ex1.inserting || ex1.rememberedValue() != keyHash) {
                ComposeSupport.applyKeyHash(keyHash, ex1, keyHash, setKeyHash)
            }
            ex1.end(true)
        }

        /**
         * Same packing as packScaleFactor: first in the upper 32 bits and second in the lower 32.
         * Example: (3f, 4f) gives 0x4040000040800000.
         */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            val packed = (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
            val stable = PackedPairSupport.stable
            return packed
        }

        /**
         * A setting value shown either as a clickable surface or as an inline editor, depending on
         * a remembered editing flag. Launched effects keep that flag in step with value and focus,
         * and a back handler, enabled while editing, runs BackPressBlock with value, onValueChange
         * and the editing state.
         */
        @JvmStatic
        fun EditableSettingField(value: String, onValueChange: Function1<*, *>, label: String?, highlighted: Boolean, color: Long, modifier: Modifier, ex1: Composer, i: Int,
                i1: Int) {
            var accent = color
            val policy = EmptyComposeValue.structuralPolicy
            ex1.startRestartGroup(-2070402660)
            var i2: Int
            // Each slot below is computed only when the caller's bits for it are zero. Bit 0x10 of
            // i1 marks color as defaulted, which becomes AppColors.primary.
            if ((i and 6) == 0) {
                i2 = (if (ex1.changed(value)) 4 else 2) or i
            } else {
                i2 = i
            }
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (ex1.changedInstance(onValueChange)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i2 = i2 or (if (ex1.changed(label)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i2 = i2 or (if (ex1.changed(highlighted)) 2048 else 1024)
            }
            val i3 = i1 and 0x10
            if (i3 != 0) {
                i2 = i2 or 0x6000
            } else if ((i and 0x6000) == 0) {
                i2 = i2 or (if (ex1.changed(accent)) 16384 else 8192)
            }
            val i4 = if ((0x30000 and i) == 0) i2 or (if (ex1.changed(modifier)) 131072 else 65536) else i2
            // 74898 under mask 0x12493 is the all-unchanged pattern across the six parameters.
            if ((0x12493 and i4) == 74898 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                if (i3 != 0) {
                    accent = AppColors.primary
                }
                var rememberedEditing = ex1.rememberedValue()
                val empty = ComposerConstants.empty
                // Editing starts true when the first value is not blank. Later value changes do
                // not reset it through this slot; TextSyncEffect receives the state for that.
                if (rememberedEditing === empty) {
                    rememberedEditing = ComposeHelpers2.mutableStateOf(!value.isBlank(), policy)
                    ex1.updateRememberedValue(rememberedEditing)
                }
                val editingState = rememberedEditing as ErrorState
                var rememberedPressed = ex1.rememberedValue()
                if (rememberedPressed === empty) {
                    rememberedPressed = ComposeHelpers2.mutableStateOf(false, policy)
                    ex1.updateRememberedValue(rememberedPressed)
                }
                val pressedState = rememberedPressed as ErrorState
                val editing = editingState.value as Boolean
                var resetEffect = ex1.rememberedValue()
                if (resetEffect === empty) {
                    resetEffect = FocusResetEffect(editingState, pressedState, null, 1)
                    ex1.updateRememberedValue(resetEffect)
                }
                // The effect is keyed on the current editing flag, so each switch between editing
                // and not editing cancels and restarts FocusResetEffect.
                EffectSupport.launchedEffect(ex1, editing, resetEffect as Function2<*, *, *>)
                val i5 = i4 and 0xe
                val i6 = if (i5 == 4) 1 else 0
                var syncEffect = ex1.rememberedValue()
                // (i4 and 0xe) == 4 means value changed, which rebuilds the sync block; the effect
                // is also keyed on value, so it runs again for each new value.
                if (i6 != 0 || syncEffect === empty) {
                    syncEffect = TextSyncEffect(value, editingState, null, 9)
                    ex1.updateRememberedValue(syncEffect)
                }
                EffectSupport.launchedEffect(ex1, value, syncEffect as Function2<*, *, *>)
                val booleanValue = editingState.value as Boolean
                val i7 = (if (i5 == 4) 1 else 0) or (if ((i4 and 0x70) == 32) 1 else 0)
                var onBackPress = ex1.rememberedValue()
                // The back block captures value and onValueChange, so it is rebuilt when either
                // one's flag shows changed.
                if (i7 != 0 || onBackPress === empty) {
                    onBackPress = BackPressBlock(value, onValueChange, editingState, 0)
                    ex1.updateRememberedValue(onBackPress)
                }
                BackHandlerSupport.backHandler(0, 0, ex1, onBackPress as Function0<*>, booleanValue)
                val l1: Long
                // Not editing: a clickable full-size surface whose click runs EditClickBlock with
                // the pressed and editing states; the label block gets label and highlighted.
                if (!(editingState.value as Boolean)) {
                    ex1.startReplaceGroup(660851865)
                    val rememberedSource = ex1.rememberedValue()
                    val interactions = (if (rememberedSource === empty) ComposeSupport.rememberInteractionSource(ex1) else rememberedSource) as InteractionSource
                    ComposeNodes.collectInteractions(interactions, ex1, 6)
                    var rememberedClick = ex1.rememberedValue()
                    if (rememberedClick === empty) {
                        rememberedClick = EditClickBlock(pressedState, editingState)
                        ex1.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    val filledModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F)
                    val profile = DeviceProfile.instance
                    // When DeviceProfile.isTelevision() is true, the surface uses tvShape instead
                    // of a 10-unit rounded corner, and the seventh argument follows the same
                    // check.
                    SurfaceSupport.clickableSurface(onClick, filledModifier, 0L, true, false, false, DeviceProfile.isTelevision(), false, if (DeviceProfile.isTelevision()) DeviceProfile.tvShape else ShapeSupport.roundedCorner(10.0F), 1.04F, interactions,
                            ColorRole(0.0F, 0.0F, 0.0F, 0.0F), ComposeRuntimeSupport.composableLambda(-2102945319, LabelBlock(label, 2, highlighted), ex1), ex1, 805309446,
                            3504, 1204)
                    ex1.end(false)
                    l1 = accent
                } else {
                    // Editing: editorSurface receives the pressed flag, the accent and a 10-unit
                    // rounded shape, and hosts the editor block with value, onValueChange, label
                    // and the editing state.
                    ex1.startReplaceGroup(662650578)
                    val pressed = pressedState.value as Boolean
                    val shape = ShapeSupport.roundedCorner(10.0F)
                    l1 = accent
                    // modifier's flag shifted right by 15 becomes 4/2 in the first slot; color's
                    // 16384/8192 shifted right by 6 becomes 256/128 in the third slot.
                    SurfaceSupport.editorSurface(modifier, pressed, l1, shape, ComposeRuntimeSupport.composableLambda(-1683746352, EditorBlock(highlighted, l1, value, onValueChange, label, editingState), ex1), ex1,
                            ((i4 shr 15) and 0xe) or 0x6000 or ((i4 shr 6) and 0x380), 0)
                    ex1.end(false)
                }
                accent = l1
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved accent, so a defaulted color replays as
                // primary.
                scope.block = EditableFieldRestartBlock(value, onValueChange, label, highlighted, accent, modifier, i, i1)
            }
        }

        /**
         * Builds both handle anchors for the current selection. crossStatus() equal to 1 counts as
         * crossed, and that flag is passed to both anchors and to the CursorRange.
         */
        @JvmStatic
        fun computeCursorRange(selector: Selector, spec: AlignmentSpec): CursorRange {
            val status = selector.crossStatus()
            val ui = selector.info as SelectionUi
            val crossed = if (status == 1) true else false
            val startAnchor = computeOffsetForCursor(ui, crossed, true, spec)
            val endAnchor = computeOffsetForCursor(ui, crossed, false, spec)
            return CursorRange(startAnchor, endAnchor, crossed)
        }

        /**
         * Snaps one handle to the edge of its word, or of its paragraph when spec.kind is 27. The
         * range is packed with the start in the upper 32 bits and the end in the lower 32 bits.
         */
        @JvmStatic
        fun computeOffsetForCursor(ui: SelectionUi, crossed: Boolean, startHandle: Boolean, spec: AlignmentSpec): Offset {
            val offset = if (startHandle) ui.rawStartOffset else ui.rawEndOffset
            val range: Long
            when (spec.kind) {
                27 -> {
                    val text = ui.layoutResult.layoutInput.text.text
                    // The paragraph range is found by searching the layout text around the offset
                    // and then packed like a word boundary.
                    range = Size.packTextRange(ComposeHelpers.findParagraphStart(text, offset), ComposeHelpers.findParagraphEnd(text, offset))
                }
                else -> range = ui.layoutResult.getWordBoundary(offset)
            }
            val bound: Long
            // Example with the word at 6..11: an uncrossed start handle at 8 takes the start, 6;
            // an uncrossed end handle at 9 takes the end, 11. Crossing swaps which edge each
            // handle takes.
            if (crossed xor startHandle) {
                val stable = TextRangeSupport.stable
                bound = range shr 32
            } else {
                val stable = TextRangeSupport.stable
                bound = 0xffffffffL and range
            }
            // The chosen bound becomes an anchor through anchorForOffset, keeping the layout's
            // direction data.
            return ui.anchorForOffset(bound.toInt())
        }

        /**
         * Walks the descendant sequence of view and disposes every composition registered with
         * each view's pooling holder.
         */
        @JvmStatic
        fun disposeAllComposers(view: View) {
            @Suppress("UNCHECKED_CAST")
            val iterator = sequence(ViewDescendantsBlock(view, null, 4) as suspend SequenceScope<Any?>.() -> Unit).iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as View
                // Getting the holder creates and attaches one to views that had none, so this walk
                // can leave empty holders behind.
                val listeners = getPoolingContainerListenerHolder(next).listeners
                // Going from the last index down means a listener that removes itself while
                // disposing does not shift entries not yet visited.
                for (lastIndex in listeners.lastIndex downTo 0) {
                    (listeners.get(lastIndex) as PoolingListener).owner.disposeComposition()
                }
            }
        }

        /**
         * Keeps the previous anchor's selectableId but takes the bidi direction that the layout
         * reports at the new offset.
         */
        @JvmStatic
        fun withOffsetCursor(previous: Offset, ui: SelectionUi, offset: Int): Offset {
            val direction = ui.layoutResult.getBidiDirection(offset)
            val selectableId = previous.selectableId
            return Offset(direction, offset, selectableId)
        }

        /**
         * Turns a flow into composition state. The state starts at initial and is updated by a
         * producer effect that collects flow on the given context. The producer is rebuilt when
         * the flow or context instance changes, while the state object itself is created only
         * once.
         */
        @JvmStatic
        fun collectAsStateWithContext(flow: Flow<*>, initial: Any?, context: CoroutineContext, ex1: Composer, i: Int, i1: Int): ErrorState {
            var coroutineContext = context
            // Bit 2 of i1 marks the context as defaulted, which becomes EmptyCoroutineContext.
            if ((i1 and 2) != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val changed = ex1.changedInstance(coroutineContext) or ex1.changedInstance(flow)
            var rememberedProducer = ex1.rememberedValue()
            val empty = ComposerConstants.empty
            if (changed || rememberedProducer === empty) {
                rememberedProducer = FlowCollectBlock(coroutineContext, flow, null)
                ex1.updateRememberedValue(rememberedProducer)
            }
            val producer = rememberedProducer as Function2<*, *, *>
            var rememberedState = ex1.rememberedValue()
            // The state is not recreated when the flow changes, so it keeps the old flow's last
            // value until the new one emits.
            if (rememberedState === empty) {
                rememberedState = ComposeHelpers2.mutableStateOf(initial, EmptyComposeValue.structuralPolicy)
                ex1.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as ErrorState
            val producerChanged = ex1.changedInstance(producer)
            var rememberedEffect = ex1.rememberedValue()
            // A new producer instance rebuilds the effect block; launchedFlowEffect is keyed on
            // flow and context, so collection restarts when either changes.
            if (producerChanged || rememberedEffect === empty) {
                rememberedEffect = ProduceStateBlock(producer, state, null, 1)
                ex1.updateRememberedValue(rememberedEffect)
            }
            EffectSupport.launchedFlowEffect(flow, coroutineContext, rememberedEffect as Function2<*, *, *>, ex1)
            return state
        }

        /**
         * Uses the StateFlow's current value as the initial state and no extra context. The
         * initial value matters only on the first composition, because the state slot is created
         * once.
         */
        @JvmStatic
        fun collectAsState(flow: StateFlow<*>, ex1: Composer): ErrorState {
            val coroutineContext = EmptyCoroutineContext
            return collectAsStateWithContext(flow, flow.value, coroutineContext, ex1, 0, 0)
        }

        /**
         * Escapes bytes the way C string literals do: quote, apostrophe and backslash get a
         * backslash, codes 7–13 get letter escapes, printable ASCII 32–126 passes through, and
         * everything else becomes a three-digit octal escape.
         */
        @JvmStatic
        fun escapeBytes(bytes: SeekSchedule): String {
            // The starting capacity equals the byte count; escapes make the result longer and the
            // builder grows as needed.
            val stringBuilder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val byteValue = bytes.byteAt(index)
                when (byteValue.toInt()) {
                    34 -> stringBuilder.append("\\\"")
                    39 -> stringBuilder.append("\\'")
                    92 -> stringBuilder.append("\\\\")
                    7 -> stringBuilder.append("\\a")
                    8 -> stringBuilder.append("\\b")
                    9 -> stringBuilder.append("\\t")
                    10 -> stringBuilder.append("\\n")
                    11 -> stringBuilder.append("\\v")
                    12 -> stringBuilder.append("\\f")
                    13 -> stringBuilder.append("\\r")
                    else -> {
                        // Bytes are signed, so values 0x80–0xFF arrive negative, fail this range
                        // test, and take the octal path.
                        if (byteValue >= 32 && byteValue <= 126) {
                            stringBuilder.append(byteValue.toInt().toChar())
                        } else {
                            // Octal escape of the byte.
                            stringBuilder.append('\\')
                            // Masking each group makes negative bytes work: -1 gives digits 3, 7,
                            // 7, that is \377. For 27 the digits are 0, 3, 3, that is \033.
                            stringBuilder.append((((byteValue.toInt() ushr 6) and 3) + 48).toChar())
                            stringBuilder.append((((byteValue.toInt() ushr 3) and 7) + 48).toChar())
                            stringBuilder.append(((byteValue.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return stringBuilder.toString()
        }

        /**
         * Finds the next grapheme boundary after i. If the grapheme span support is configured and
         * its load state is 1, the processor is asked about a 16-character window on each side of
         * i. Otherwise, or when it finds nothing (-1), a java.text character BreakIterator
         * supplies following(i).
         */
        @JvmStatic
        fun nextGraphemeBoundary(i: Int, s: String): Int {
            val configured = GraphemeSpanSupport.isConfigured()
            var boundary: Int? = null
            var support: GraphemeSpanSupport? = null
            if (configured) {
                val instance = GraphemeSpanSupport.get()
                if (instance.getLoadState() == 1) {
                    support = instance
                }
            }
            if (support != null) {
                val processor = support.helper.processor
                val spanEnd: Int = run spanSearch@{
                    // An i outside 0 until length gives -1 here, which sends the lookup to the
                    // BreakIterator.
                    if (i >= 0 && i < s.length) {
                        if ((s as Any) is Spanned) {
                            val spanned = (s as Any) as Spanned
                            val spans = spanned.getSpans(i, i + 1, GlyphSpan::class.java)
                            if (spans.size > 0) {
                                return@spanSearch spanned.getSpanEnd(spans[0])
                            }
                        }
                        (processor.process(s, Math.max(0, i - 16), Math.min(s.length, i + 16), Int.MAX_VALUE, true,
                                BoundaryCallback(i)) as BoundaryCallback).end
                    } else {
                        -1
                    }
                }
                if (spanEnd != -1) {
                    boundary = spanEnd
                }
            }
            if (boundary != null) {
                return boundary
            }
            // BreakIterator.following returns DONE (-1) when i equals the text length and throws
            // for offsets outside the text.
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(s)
            return characterInstance.following(i)
        }

        /**
         * Mirror of nextGraphemeBoundary: it examines the character just before i and returns the
         * start of the grapheme containing it, falling back to BreakIterator.preceding(i).
         */
        @JvmStatic
        fun previousGraphemeBoundary(i: Int, s: String): Int {
            val configured = GraphemeSpanSupport.isConfigured()
            var boundary: Int? = null
            var support: GraphemeSpanSupport? = null
            if (configured) {
                val instance = GraphemeSpanSupport.get()
                if (instance.getLoadState() == 1) {
                    support = instance
                }
            }
            if (support != null) {
                // max(0, i - 1) points at the character before i; for i = 0 it examines character
                // 0 itself.
                val max = Math.max(0, i - 1)
                val processor = support.helper.processor
                val spanStart: Int = run spanSearch@{
                    if (max >= 0 && max < s.length) {
                        if ((s as Any) is Spanned) {
                            val spanned = (s as Any) as Spanned
                            val spans = spanned.getSpans(max, max + 1, GlyphSpan::class.java)
                            if (spans.size > 0) {
                                return@spanSearch spanned.getSpanStart(spans[0])
                            }
                        }
                        (processor.process(s, Math.max(0, max - 16), Math.min(s.length, max + 16), Int.MAX_VALUE,
                                true, BoundaryCallback(max)) as BoundaryCallback).start
                    } else {
                        -1
                    }
                }
                if (spanStart != -1) {
                    boundary = spanStart
                }
            }
            if (boundary != null) {
                return boundary
            }
            // preceding(0) returns DONE (-1), and offsets outside the text throw.
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(s)
            return characterInstance.preceding(i)
        }

        // Smaller side of a left, top, right, bottom rectangle.
        @JvmStatic
        fun minSide(bounds: IntArray): Int {
            // Example: bounds [10, 20, 110, 70] give a width of 100 and a height of 50, so 50 is
            // returned; reversed bounds give a negative side.
            return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        /**
         * Collections.EMPTY_LIST has no elements, so this returns at the hasNext check and
         * Preconditions.fail is not reached.
         */
        @JvmStatic
        fun probeEmptyIterator() {
            val iterator = Collections.EMPTY_LIST.iterator()
            if (!iterator.hasNext()) {
                return
            }
            iterator.next()
            Preconditions.fail()
        }
    }

    /**
     * Checks the body's buffer, then hands both body and buffer to the subclass decoder.
     */
    open fun decodeFromBuffer(body: EncodedBody): ResultHolder {
        val buffer = body.buffer
        // Position 0, an accessible backing array and array offset 0 together mean index n of
        // buffer.array() is byte n of the buffer. Any other buffer is rejected by checkArgument
        // before decoding.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(body, buffer)
    }

    /**
     * Implementations receive a buffer that already passed those checks and may read its backing
     * array directly from index 0.
     */
    abstract fun decodeBuffer(body: EncodedBody, buffer: ByteBuffer): ResultHolder
}
