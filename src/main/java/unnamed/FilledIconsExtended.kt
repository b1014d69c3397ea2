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

/** Moved unchanged out of ComposeUtils.kt: copies material-icons-extended Icons.Filled builders (Pause, PlaylistPlay, Replay10, Send, SkipPrevious, StarBorder, Subtitles, SystemUpdateAlt) with their cache fields. */
object FilledIconsExtended {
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
}
