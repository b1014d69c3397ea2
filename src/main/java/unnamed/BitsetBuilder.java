/*
 * Collects integer flags into a SparseBooleanArray and freezes them once into a BitsetSnapshot;
 * add and build both assert that build has not run, so each builder is single-use. Separate
 * helpers filter types against SUPPORTED_TYPES and rewrite a TrackFormat for cue output.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class BitsetBuilder {
    public static final int[] SUPPORTED_TYPES = {8, 13, 11, 2, 0, 1, 7};
    public boolean built;
    public Object flags;

    public BitsetBuilder() {
        this.flags = new SparseBooleanArray();
    }

    /**
     * Linear search over the seven supported entries, with -1 marking absence. Example: type 13
     * matches at index 1 and is appended unless the list already holds 13, while type 5 is never
     * appended.
     */
    public static void addIfSupported(int type, ArrayList list) {
        int index = 0;
        while (true) {
            int[] supported = SUPPORTED_TYPES;
            if (index >= 7) {
                index = -1;
                break;
            } else if (supported[index] == type) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1 || list.contains(Integer.valueOf(type))) {
            return;
        }
        list.add(Integer.valueOf(type));
    }

    public void add(int flag) {
        Assertions.y(!this.built);
        ((SparseBooleanArray) this.flags).append(flag, true);
    }

    public BitsetSnapshot build() {
        Assertions.y(!this.built);
        this.built = true;
        return new BitsetSnapshot((SparseBooleanArray) this.flags);
    }

    public TrackFormat withCueTextFormat(TrackFormat trackFormat) {
        if (!this.built || !((ConfigurationHolder) this.flags).j(trackFormat)) {
            return trackFormat;
        }
        // The copy takes the cue MIME type, and a label of n plus a space and k, or n alone when k
        // is null.
        TrackFormatBuilder builder = trackFormat.a();
        String str = trackFormat.k;
        builder.m = MimeTypes.l("application/x-media3-cues");
        builder.H = ((ConfigurationHolder) this.flags).r(trackFormat);
        final StringBuilder sb = new StringBuilder();
        sb.append(trackFormat.n);
        sb.append(str != null ? " ".concat(str) : "");
        builder.j = sb.toString();
        builder.r = Long.MAX_VALUE;
        return new TrackFormat(builder);
    }

    public BitsetBuilder(int unused) {
    }
}
