/*
 * Collects cue settings in public mutable fields and turns them into a CueData in build(). The
 * value -3.4028235E38f (the negative of Float.MAX_VALUE) and Integer.MIN_VALUE mark a field as
 * unset. build() fills an unset position and anchor from the text alignment code, maps that code
 * to an android Layout.Alignment, and corrects the line value. It then caps the size by the room
 * the anchor leaves at the chosen position.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {
    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int positionAnchor = 0;
    public float textSize = -3.4028235E38f;
    public int textSizeType = Integer.MIN_VALUE;
    public float width = 1.0f;
    public int position = Integer.MIN_VALUE;

    public final CueData build() {
        float textPosition;
        Layout.Alignment alignment = null;
        // The textSize field serves as the position here; when it is unset, alignment 4 gives 0.0,
        // alignment 5 gives 1.0 and any other code gives 0.5.
        if (this.textSize == -3.4028235E38f) {
            int i = this.textAlignment;
            if (i != 4) {
                if (i != 5) {
                    textPosition = 0.5f;
                } else {
                    textPosition = 1.0f;
                }
            } else {
                textPosition = 0.0f;
            }
        } else {
            textPosition = this.textSize;
        }
        int textSizeType2 = this.textSizeType;
        // An unset anchor is derived from alignment: 1 or 4 gives 0, 3 or 5 gives 2, anything else
        // gives 1.
        if (textSizeType2 == Integer.MIN_VALUE) {
            int i2 = this.textAlignment;
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        textSizeType2 = i2 != 5 ? 1 : 2;
                    } else {
                        textSizeType2 = 0;
                    }
                } else {
                    textSizeType2 = 2;
                }
            } else {
                textSizeType2 = 0;
            }
        }
        CueData cue = new CueData();
        // Codes 1 and 4 both map to ALIGN_NORMAL and codes 3 and 5 to ALIGN_OPPOSITE; an unknown
        // code logs a warning and leaves the alignment null.
        switch (this.textAlignment) {
            case 1:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 5:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                LogHelper.warnValue(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                break;
        }
        cue.textAlignment = alignment;
        float f = this.line;
        int lineType2 = this.lineType;
        // With lineType 0, a set line outside 0..1 becomes 1.0 and an unset line also becomes 1.0;
        // every other combination keeps the value as given.
        if (!(f == -3.4028235E38f || lineType2 != 0 || (!(f < 0.0f) && !(f > 1.0f)))) {
            f = 1.0f;
        } else if (f == -3.4028235E38f && this.lineType == 0) {
            f = 1.0f;
        }
        cue.line = f;
        cue.lineType = this.lineType;
        cue.lineAnchor = this.positionAnchor;
        cue.position = textPosition;
        cue.positionAnchor = textSizeType2;
        float size = this.width;
        // Largest size that still fits for the given anchor.
        float maxSize;
        // Example: at position 0.3, anchor 0 leaves 0.7, anchor 1 leaves 0.6 (twice the distance
        // to the nearer edge), and anchor 2 leaves 0.3; with the default width of 1.0 the size
        // becomes that limit.
        if (textSizeType2 == 0) {
            maxSize = 1.0f - textPosition;
        } else if (textSizeType2 == 1) {
            maxSize = textPosition <= 0.5f ? textPosition * 2.0f : (1.0f - textPosition) * 2.0f;
        } else if (textSizeType2 == 2) {
            maxSize = textPosition;
        } else {
            // Any other anchor value is handed to ErrorHelper.fail and build returns null.
            ErrorHelper.fail(String.valueOf(textSizeType2));
            return null;
        }
        cue.size = Math.min(size, maxSize);
        cue.verticalType = this.position;
        CharSequence charSequence = this.text;
        // A null text leaves the CueData's own text field untouched.
        if (charSequence != null) {
            cue.text = charSequence;
        }
        return cue;
    }
}
