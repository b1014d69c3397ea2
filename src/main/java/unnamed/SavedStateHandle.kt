/*
 * Rebuilds an xe2 from a restored Bundle, or from a default-state Bundle when nothing was
 * restored. With no restored bundle, the defaults' entries are copied into a HashMap, or an empty
 * xe2 is made when there are no defaults either. A restored bundle takes precedence and
 * defaultState is then ignored. Its state is two parallel lists under "keys" and "values", paired
 * by index. If either list is missing or their sizes differ, the problem goes to rg1.j and the
 * result is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of lifecycle's SavedStateHandle.createHandle.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object SavedStateHandle {
        fun fromBundles(bundle: Bundle?, defaultState: Bundle?): xe2? {
            if (bundle == null) {
                if (defaultState == null) {
                    return xe2()
                }
                val map = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    map.put(key, defaultState.get(key))
                }
                return xe2(map)
            }
            val classLoader = xe2::class.java.classLoader
            // The class loader of xe2 is set before the lists are read, so the bundle can resolve
            // the classes of the stored values.
            bundle.classLoader = classLoader
            val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
            if (keys != null && values != null && keys.size == values.size) {
                // LinkedHashMap keeps the restored keys in list order: keys ["a","b"] with values
                // [1,2] give {a=1, b=2}.
                val map = LinkedHashMap<String, Any?>()
                val size = keys.size
                for (index in 0 until size) {
                    val key = keys[index]
                    // A key that is not a String throws a ClassCastException. A repeated key keeps
                    // its later value.
                    map.put(key as String, values[index])
                }
                return xe2(map)
            }
            rg1.j("Invalid bundle passed as restored state")
            return null
        }
}
