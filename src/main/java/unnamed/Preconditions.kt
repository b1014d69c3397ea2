/*
 * Builds error messages by filling %s placeholders leniently and throws IndexOutOfBoundsException
 * for bad indexes, positions and ranges. formatLenient does the formatting, and
 * positionErrorMessage picks the wording for a single bad index. A negative size is passed to
 * jc0.j instead of being formatted.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of guava-style preconditions and lenient formatting.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object Preconditions {
        /**
         * First each argument in the vararg array is replaced with its string form. Then each %s
         * in the template takes the next argument, in order.
         */
        fun formatLenient(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            for (index in values.indices) {
                val value = values[index]
                // A null argument becomes the text "null" and never reaches toString.
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        // When toString throws, the value is described as its class name plus @
                        // plus its identity hash in hex. The exception is logged as a warning, and
                        // a placeholder ending in the exception's class name and ">" is used in
                        // place of the value.
                        val name = value.javaClass.name
                        val description = StringBuilder(name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(value))).toString()
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
                        nc.l("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }
            val length = template.length
            // This is only a starting capacity of 16 characters per argument plus the template
            // length; the builder grows past it if needed.
            val capacity = values.size * 16 + length
            val builder = StringBuilder(capacity)
            var templateStart = 0
            while (i < values.size) {
                // The loop stops when the arguments run out or no %s is left. Any %s placeholders
                // left over stay in the output as literal text.
                val indexOf = template.indexOf("%s", templateStart)
                if (indexOf == -1) {
                    break
                }
                builder.append(template, templateStart, indexOf)
                builder.append(values[i])
                // Adding 2 skips the two characters of %s, so the next search starts after it.
                templateStart = indexOf + 2
                i++
            }
            builder.append(template, templateStart, template.length)
            // Arguments with no matching %s are appended in brackets. For example,
            // formatLenient("a %s", 1, 2) gives "a 1 [2]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (rest in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * This expects index to be either negative or above size. A negative index gets the "must
         * not be negative" text; otherwise it gets the "greater than size" text. For a negative
         * size, jc0.j is called and null is returned.
         */
        fun positionErrorMessage(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return formatLenient("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return formatLenient("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            jc0.j(xz.i(size, "negative size: "))
            return null
        }

        fun checkCondition(expression: Boolean, template: String, value: Long) {
            if (expression) {
                return
            }
            jc0.j(formatLenient(template, value))
        }

        /**
         * The valid indexes are 0 through size - 1. For example, index 5 with size 5 gives "index
         * (5) must be less than size (5)".
         */
        fun checkIndexInRange(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    jc0.j(xz.i(size, "negative size: "))
                    return
                }
                message = formatLenient("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = formatLenient("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Unlike checkIndexInRange, this accepts index == size, so a position just past the end is
         * allowed.
         */
        fun checkPositionInRange(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(positionErrorMessage(index, size, "index"))
            }
        }

        /**
         * The start is checked first, then the end, then their order. For example, start 2, end 1,
         * size 5 gives "end index (1) must not be less than start index (2)".
         */
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            formatLenient("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            positionErrorMessage(end, size, "end index")
                        }
                    } else {
                        positionErrorMessage(start, size, "start index")
                    }
                )
            }
        }
}
