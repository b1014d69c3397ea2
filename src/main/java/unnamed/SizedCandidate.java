/*
 * Track selection candidate ranked by pixel area. The constructor records whether its role flags
 * match the preferences, and stores width times height, or -1 when either dimension is unknown.
 * compareTo orders by that area, so candidates of unknown size sort before every sized one, and
 * isCompatibleWith always returns false.
 */
package unnamed;

public final class SizedCandidate extends MeasuredCandidate implements Comparable {
    public final int area;
    public final int preferred;

    public final int getPreferred() {
        return this.preferred;
    }

    public SizedCandidate(int id, TrackGroup group, int trackIndex, TrackPreferences preferences, int roleFlags) {
        super(id, group, trackIndex);
        this.preferred = ComparisonUtils.matches(roleFlags, preferences.roleFlags) ? 1 : 0;
        TrackFormat format = this.format;
        int width = format.width;
        // E.g. 1280 by 720 gives an area of 921600.
        this.area = (width == -1 || format.height == -1) ? -1 : width * format.height;
    }

    public final boolean isCompatibleWith(MeasuredCandidate other) {
        return false;
    }

    public final int compareTo(Object other) {
        return Integer.compare(this.area, ((SizedCandidate) other).area);
    }
}
