/*
 * Reads the current value of a composition local for a modifier node, using the layout node that
 * the modifier is attached to. The one method checks that the node is attached before anything
 * else. It then resolves the local through that layout node's local map, so it may only be called
 * while the modifier node is attached.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (currentValueOf).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object CompositionLocalConsumerModifierNode {
        /**
         * Returns the value that the owning layout node's local map gives for compositionLocal.
         * The handle must be a NodeBase whose underlying node is attached, or the call fails
         * before any lookup.
         */
        @JvmStatic
        fun readCompositionLocal(modifierNode: NodeHandle, compositionLocal: LocalKey): Any? {
            // An unattached node has no layout node to read locals from, so the read is refused
            // here.
            if (!(modifierNode as NodeBase).node.attached) {
                UiMisc.illegalState(
                    "Cannot read CompositionLocal because the Modifier node is not currently attached."
                )
                // This runs only if illegalState returns normally, and it stops the method from
                // going on to the lookup.
                throw NullPointerException()
            }
            // The value comes from the local map of the layout node that owns this modifier, not
            // from the modifier itself. readLocal resolves the key against that map.
            val localMap = NodeLookup.requireLayoutNode(modifierNode).localMap as LocalMap
            return ComposeUtils.readLocal(localMap, compositionLocal)
        }
}
