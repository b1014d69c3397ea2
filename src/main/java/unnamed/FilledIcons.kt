/*
 * Builds five filled vector icons (check, delete, extension, folder, high quality), each drawn in
 * a 24 by 24 viewport with a black solid fill. Every getter follows the same order. It returns the
 * cached icon if its field is set; otherwise it collects the path nodes, adds them to the builder
 * as one path, builds the icon, stores it in the field and returns it. The check icon lists its
 * nodes by hand, while the other four record them through IconPathBuilder calls. Later calls reuse
 * the stored icon for as long as its field stays set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.data.sync.EsitlemeModu
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Arrays
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.compose.material.icons.filled (CheckKt, DeleteKt, ExtensionKt, FolderKt, HighQualityKt).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object FilledIcons {
        /**
         * Built on the first call from path data in a 24×24 viewport and kept in checkIconCache.
         * Later calls skip the build.
         */
        @JvmStatic
        fun checkIcon(): VectorIcon {
            val cached = checkIconCache
            if (cached != null) {
                return cached
            }
            // Apart from the name, all five builders receive identical arguments, so every path
            // below is written in the same 24 by 24 coordinate space.
            val builder = VectorIconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorDefaults.emptyPath
            // Each icon creates its own black SolidFill, and the whole path added below uses it.
            val fill = SolidFill(ColorValue.black)
            // The initial capacity only presizes the list; the check needs seven nodes.
            val nodes = ArrayList<Any>(32)
            // Check outline traced: it starts at (9,16.17), then runs down-left along the short
            // arm to (4.83,12).
            nodes.add(MoveToNode(9.0f, 16.17f))
            nodes.add(LineToNode(4.83f, 12.0f))
            // This is a relative segment: it goes from (4.83, 12) to (3.41, 13.41).
            nodes.add(RelLineToNode(-1.42f, 1.41f))
            // From (3.41,13.41) the outline runs down to the corner at (9,19), then up the long
            // arm to (21,7).
            nodes.add(LineToNode(9.0f, 19.0f))
            nodes.add(LineToNode(21.0f, 7.0f))
            // This relative step lands at (19.59,5.59), and close returns to (9,16.17); the
            // (-1.42,1.41) and (-1.41,-1.41) steps set how thick the two arms are.
            nodes.add(RelLineToNode(-1.41f, -1.41f))
            nodes.add(CloseNode.instance)
            // All seven nodes go in as one closed path under the black fill.
            VectorIconBuilder.addPath(builder, nodes, fill)
            val icon = builder.build()
            // The field is set before the icon is returned, so every later call returns this same
            // instance.
            checkIconCache = icon
            return icon
        }

        /**
         * Uses the same lazy caching as checkIcon, stored in deleteIconCache. The path consists of
         * two closed subpaths.
         */
        @JvmStatic
        fun deleteIcon(): VectorIcon {
            val cached = deleteIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorDefaults.emptyPath
            val fill = SolidFill(ColorValue.black)
            // IconPathBuilder records one node per call below, and its nodes list is what addPath
            // receives.
            val path = IconPathBuilder(0)
            // Bin body traced: (6,19), a corner curve to (8,21), 8 right to (16,21), a corner to
            // (18,19), up to (18,7), left to (6,7), then 12 down back to (6,19).
            path.moveTo(6.0f, 19.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineToRelative(12.0f)
            path.close()
            // Lid traced: (19,4), 3.5 left to (15.5,4), a diagonal to (14.5,3), 5 left to (9.5,3),
            // a diagonal to (8.5,4), left to (5,4), 2 down to (5,6), 14 right to (19,6), then up
            // to (19,4).
            path.moveTo(19.0f, 4.0f)
            path.horizontalLineToRelative(-3.5f)
            path.lineToRelative(-1.0f, -1.0f)
            path.horizontalLineToRelative(-5.0f)
            path.lineToRelative(-1.0f, 1.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineTo(4.0f)
            path.close()
            // The body (y 7 to 21) and the lid (y 3 to 6) do not overlap, so the fill rule does
            // not change how this single path is filled.
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            deleteIconCache = icon
            return icon
        }

        /**
         * Uses the same lazy caching as checkIcon, stored in extensionIconCache. The path is one
         * closed subpath.
         */
        @JvmStatic
        fun extensionIcon(): VectorIcon {
            val cached = extensionIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Extension", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorDefaults.emptyPath
            val fill = SolidFill(ColorValue.black)
            val path = IconPathBuilder(0)
            // Right lobe start: from (20.5,11) the outline steps left to (19,11), rises to (19,7),
            // curves to (17,5) and runs 4 left to (13,5).
            path.moveTo(20.5f, 11.0f)
            path.horizontalLineTo(19.0f)
            path.verticalLineTo(7.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-4.0f)
            // Top lobe: up to (13,3.5), a curve over (10.5,1), a reflective curve down to (8,3.5),
            // then down to (8,5) and left to (4,5).
            path.verticalLineTo(3.5f)
            path.curveTo(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f)
            path.reflectiveCurveTo(8.0f, 2.12f, 8.0f, 3.5f)
            path.verticalLineTo(5.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            // Left lobe: from (2.01,7) down to (2.01,10.8), across to (3.5,10.8), then curves out
            // to (6.2,13.5) and back to (3.5,16.2) before stepping left to (2,16.2).
            path.verticalLineToRelative(3.8f)
            path.horizontalLineTo(3.5f)
            path.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
            path.reflectiveCurveToRelative(-1.21f, 2.7f, -2.7f, 2.7f)
            path.horizontalLineTo(2.0f)
            path.verticalLineTo(20.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(3.8f)
            // Bottom notch: from (7.8,22) up to (7.8,20.5), two curves arch through (10.5,17.8) to
            // (13.2,20.5), then down to (13.2,22) and right to (17,22).
            path.verticalLineToRelative(-1.5f)
            path.curveToRelative(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f)
            path.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
            path.verticalLineTo(22.0f)
            path.horizontalLineTo(17.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            // From (19,20) up to (19,16), right to (20.5,16), a curve to (23,13.5), and the
            // absolute reflective curve ends back at the start (20.5,11).
            path.verticalLineToRelative(-4.0f)
            path.horizontalLineToRelative(1.5f)
            path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
            path.reflectiveCurveTo(21.88f, 11.0f, 20.5f, 11.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            extensionIconCache = icon
            return icon
        }

        /**
         * Uses the same lazy caching as checkIcon, stored in folderIconCache.
         */
        @JvmStatic
        fun folderIcon(): VectorIcon {
            val cached = folderIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorDefaults.emptyPath
            val fill = SolidFill(ColorValue.black)
            val path = IconPathBuilder(0)
            // Folder traced: (10,4) left to (4,4), a corner to (2.01,6), down to (2,18), a corner
            // to (4,20), 16 right to (20,20), a corner to (22,18), up to (22,8), a corner to
            // (20,6), 8 left to (12,6), then the (-2,-2) diagonal back to (10,4); the raised edge
            // from x 4 to 10 at y 4 forms the tab above the body top at y 6.
            path.moveTo(10.0f, 4.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(8.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-8.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            folderIconCache = icon
            return icon
        }

        /**
         * Uses the same lazy caching as checkIcon, stored in highQualityIconCache. The path has
         * four closed subpaths, all using the same fill.
         */
        @JvmStatic
        fun highQualityIcon(): VectorIcon {
            val cached = highQualityIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorDefaults.emptyPath
            val fill = SolidFill(ColorValue.black)
            val path = IconPathBuilder(0)
            // Frame traced: (19,4) left to (5,4), a corner to (3,6), 12 down to (3,18), a corner
            // to (5,20), 14 right to (19,20), a corner to (21,18), up to (21,6), and a corner back
            // to (19,4).
            path.moveTo(19.0f, 4.0f)
            path.lineTo(5.0f, 4.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(12.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(21.0f, 6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            // Letter H traced: (11,15) to (9.5,15), up to (9.5,13), left to (7.5,13), down to
            // (7.5,15), on to (6,15), up to (6,9), right to (7.5,9), down to (7.5,11.5), right to
            // (9.5,11.5), up to (9.5,9), right to (11,9), then down to (11,15); it runs opposite
            // to the frame, so it is cut out under either fill rule.
            path.moveTo(11.0f, 15.0f)
            path.lineTo(9.5f, 15.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 15.0f)
            path.lineTo(6.0f, 9.0f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineToRelative(2.5f)
            path.horizontalLineToRelative(2.0f)
            path.lineTo(9.5f, 9.0f)
            path.lineTo(11.0f, 9.0f)
            path.verticalLineToRelative(6.0f)
            path.close()
            // Letter Q outline: a rounded box x 13 to 18, y 9 to 15, with a tail x 14.75 to 16.25
            // reaching down to y 16.5; it also runs opposite to the frame and so is cut out as
            // well.
            path.moveTo(18.0f, 14.0f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.horizontalLineToRelative(-0.75f)
            path.verticalLineToRelative(1.5f)
            path.horizontalLineToRelative(-1.5f)
            path.lineTo(14.75f, 15.0f)
            path.lineTo(14.0f, 15.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.verticalLineToRelative(-4.0f)
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.verticalLineToRelative(4.0f)
            path.close()
            // Inner rectangle x 14.5 to 16.5, y 10.5 to 13.5: it lies inside both the frame and
            // the Q outline and runs the same way as the frame, so it is filled again and the Q
            // shows as a ring.
            path.moveTo(14.5f, 13.5f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(3.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            highQualityIconCache = icon
            return icon
        }
}
