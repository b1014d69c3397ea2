/*
 * Snapshot of one track group: the support level of each track, whether each track is selected,
 * and whether adaptive selection applies. The support and selection arrays are cloned on entry, so
 * later changes to the caller's arrays are not seen. equals and hashCode both cover the group, the
 * adaptive flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    public final TrackGroup trackGroup;
    public final int[] trackSupport;
    public final int length;
    public final boolean adaptive;
    public final boolean[] trackSelected;

    public TrackGroupState(TrackGroup trackGroup, boolean adaptive, int[] support, boolean[] selected) {
        this.length = trackGroup.a;
        boolean valid = true;
        // Both arrays must hold exactly trackGroup.a entries; otherwise Assertions.t receives
        // false.
        if (length != support.length || length != selected.length) {
            valid = false;
        }
        Assertions.t(valid);
        this.trackGroup = trackGroup;
        // adaptive is forced to false for a single-track group: adaptive = true with length 1
        // stores false.
        this.adaptive = adaptive && length > 1;
        trackSupport = support.clone();
        trackSelected = selected.clone();
    }

    public final boolean isTrackSupported(int index) {
        // Only support level 4 counts as supported, and any other value returns false; an index
        // outside the group throws ArrayIndexOutOfBoundsException.
        return trackSupport[index] == 4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TrackGroupState.class != o.getClass()) {
            return false;
        }
        TrackGroupState state = (TrackGroupState) o;
        if (adaptive != state.adaptive || !trackGroup.equals(state.trackGroup) || !Arrays.equals(trackSupport, state.trackSupport) || !Arrays.equals(trackSelected, state.trackSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds adaptive, group, support and selection into the hash with multiplier 31. These are
        // the fields equals compares; length is not compared but follows from trackGroup.
        return Arrays.hashCode(trackSelected) + ((Arrays.hashCode(trackSupport) + ((trackGroup.hashCode() * 31 + (adaptive ? 1 : 0)) * 31)) * 31);
    }

    static {
        MediaUtil.D(0);
        MediaUtil.D(1);
        MediaUtil.D(3);
        MediaUtil.D(4);
    }
}
