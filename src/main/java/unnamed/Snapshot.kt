/*
 * Finds the current snapshot, obtains a writable one and runs a block with an extra read observer,
 * putting the previous state back afterwards. When the current y03 or z03 matches qh3.j(), it is
 * reused with its observer field cleared, and restoring only puts an observer back. Otherwise a
 * new snapshot from gp2.e is used, followed later by bp2.p(previous) and c().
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose runtime snapshot internals (current, writable, nested read-observer snapshots).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object Snapshot {
        /**
         * The non-null cast fails if gp2.b.u() gives null, while runInSnapshot reads the same
         * value as nullable.
         */
        fun getCurrentSnapshot(): bp2 = gp2.b.u() as bp2

        fun obtainWritableSnapshot(bp: bp2): bp2 {
            if (bp is y03) {
                if (bp.t == qh3.j()) {
                    bp.r = null
                    return bp
                }
            }
            if (bp is z03) {
                if (bp.h == qh3.j()) {
                    bp.g = null
                    return bp
                }
            }
            val snapshot = gp2.e(bp, null, false)
            snapshot.j()
            return snapshot
        }

        fun runInSnapshot(block: Function0<*>, readObserver: Function1<*, *>?): Any? {
            if (readObserver == null) {
                return block.invoke()
            }
            val current = gp2.b.u() as bp2?
            if (current is y03) {
                if (current.t == qh3.j()) {
                    val previousRead = current.r
                    val previousWrite = current.s
                    try {
                        // A matching y03 is used in place: gp2.i combines its read observer with
                        // the previous one, and both fields are put back in finally, even when
                        // block throws.
                        current.r = gp2.i(readObserver, previousRead, true)
                        current.s = previousWrite
                        return block.invoke()
                    } finally {
                        current.r = previousRead
                        current.s = previousWrite
                    }
                }
            }
            val snapshot: bp2
            // Otherwise the observer goes to a nested snapshot from current.t. If there is no
            // current snapshot, or it is an ll1, a new y03 is made with that ll1 as its parent.
            if (current != null && current !is ll1) {
                if (readObserver == null) {
                    return block.invoke()
                }
                snapshot = current.t(readObserver)
            } else {
                snapshot = y03(if (current is ll1) current else null, readObserver, null, true, false)
            }
            var result: Any?
            try {
                val previous = snapshot.j()
                try {
                    result = block.invoke()
                } finally {
                    // The previous snapshot is put back before snapshot.c() runs, and both finally
                    // blocks run when block throws.
                    bp2.p(previous)
                }
            } finally {
                snapshot.c()
            }
            return result
        }

        fun restoreSnapshot(previous: bp2, snapshot: bp2, readObserver: Function1<*, *>?) {
            // When obtainWritableSnapshot returned its argument, previous and snapshot are the
            // same object, and only the observer field is reset. Any other type goes to g50.p with
            // a message.
            if (previous === snapshot) {
                if (previous is y03) {
                    previous.r = readObserver
                    return
                }
                if (previous is z03) {
                    previous.g = readObserver
                    return
                }
                g50.p(previous, "Non-transparent snapshot was reused: ")
                return
            }
            bp2.p(previous)
            snapshot.c()
        }
}
