/*
 * Holds one TextCue built from text, alignment, anchors and position, with the remaining numeric
 * fields fixed at Integer.MIN_VALUE or -Float.MAX_VALUE, and keeps verticalType beside it.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SpannedCueBuilder {

    public static final SortKeyComparator COMPARATOR = new SortKeyComparator(1);

    public final TextCue
            cue;

    public final int verticalType;

    public SpannedCueBuilder(
            SpannableStringBuilder text,
            Layout.Alignment textAlignment,
            float anchorX,
            int anchorY,
            float position,
            int lineAnchor,
            boolean windowColorSet,
            int
                    windowColor,
            int verticalType) {
        // Opaque black unless a window color was set.
        int backgroundColor = windowColorSet ? windowColor : -16777216;
        // windowColorSet is passed to the cue as a flag alongside the chosen background color.
        this.cue =
                new TextCue(text, textAlignment, null, null, anchorX, 0, anchorY, position, lineAnchor,
                        Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, windowColorSet,
                        backgroundColor, Integer.MIN_VALUE, 0.0F);
        this.verticalType = verticalType;
    }
}
