/*
 * Exposes Compose's Box measure policy and an empty Box under several names. The file-level
 * suppression lets it call the foundation's internal maybeCachedBoxMeasurePolicy. Each policy name
 * forwards to boxMeasurePolicy, and emptyBox forwards to box.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Compose's Box measure policy. */
object BoxLayout {
    /**
     * The result may be a shared cached instance for common alignments, so callers must not expect
     * a new policy on each call.
     */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    // The same under the other names of the lowered code (BoxMeasurer).
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)

    /** An empty Box(modifier). */
    fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.content { androidx.compose.foundation.layout.Box(modifier) }

    /**
     * Both names draw the same Box, so a change to box applies to both.
     */
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = box(modifier, composer, changed)
}
