/*
 * Immutable set of track-selection limits and preferences built from a VideoParamsBuilder, with
 * value equality over its fields and a route back to a builder. Because every field is final and
 * set only in the constructor, changing a setting means calling toBuilder, editing the builder and
 * constructing a new instance.
 */
package unnamed;

public class TrackSelectionParameters {
    public final int maxWidth;
    public final int maxHeight;
    public final int minWidth;
    public final int minHeight;
    public final int preferredAudioLanguage;
    public final TrackGroupList preferredAudioRoles;
    public final int preferredTextLanguage;
    public final TrackGroupList preferredTextRoles;
    public final boolean forceHighestSupportedBitrate;
    public final ImmutableList extras;
    public final ImmutableMap overrides;
    public final TrackTypeSet trackTypeDisabled;
    public final int maxAudioChannels;
    public final int maxAudioBitrate;
    public final TrackGroupList ignoredTextSelectionFlags;
    public final TrackGroupList selectionOverrides;
    public final int maxVideoFramerate;
    public final int maxVideoBitrate;
    public final boolean tunnelingEnabled;

    static {
        // Class initialization builds one instance from a fresh builder, then calls
        // MediaUtil.fieldKey and CodeUtils.checkIndices5 over the indices 1 to 31 in order.
        VideoParamsBuilder builder = new VideoParamsBuilder();
        new TrackSelectionParameters(builder);
        MediaUtil.fieldKey(1);
        MediaUtil.fieldKey(2);
        MediaUtil.fieldKey(3);
        MediaUtil.fieldKey(4);
        CodeUtils.checkIndices5(5, 6, 7, 8, 9);
        CodeUtils.checkIndices5(10, 11, 12, 13, 14);
        CodeUtils.checkIndices5(15, 16, 17, 18, 19);
        CodeUtils.checkIndices5(20, 21, 22, 23, 24);
        CodeUtils.checkIndices5(25, 26, 27, 28, 29);
        MediaUtil.fieldKey(30);
        MediaUtil.fieldKey(31);
    }

    /**
     * Scalars and role lists are assigned straight from the builder, while extras and overrides go
     * through ImmutableList.copyOf and ImmutableMap.copyOf.
     */
    public TrackSelectionParameters(VideoParamsBuilder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.preferredAudioLanguage = builder.preferredAudioLanguage;
        this.preferredTextLanguage = builder.preferredTextLanguage;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.preferredAudioRoles = builder.preferredAudioRoles;
        this.preferredTextRoles = builder.preferredTextRoles;
        this.maxAudioChannels = builder.maxAudioChannels;
        this.maxAudioBitrate = builder.maxAudioBitrate;
        this.selectionOverrides = builder.selectionOverrides;
        this.trackTypeDisabled = builder.trackTypeDisabled;
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        this.maxVideoFramerate = builder.maxVideoFramerate;
        this.maxVideoBitrate = builder.maxVideoBitrate;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        this.extras = ImmutableList.copyOf(builder.extras);
        this.overrides = ImmutableMap.copyOf(builder.overrides);
    }

    public VideoParamsBuilder toBuilder() {
        // Starts from VideoParamsBuilder(0), and copyFrom(this) loads this object's values into
        // it.
        VideoParamsBuilder builder = new VideoParamsBuilder(0);
        builder.copyFrom(this);
        return builder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a plain
        // TrackSelectionParameters, even with equal fields.
        if (obj != null && getClass() == obj.getClass()) {
            TrackSelectionParameters other = (TrackSelectionParameters) obj;
            // Primitives are compared with ==, the role lists, overrides and flag sets with
            // equals, and extras through ContentBoxRenderer.sameItems.
            if (this.maxWidth == other.maxWidth &&
                this.maxHeight == other.maxHeight &&
                this.minWidth == other.minWidth &&
                this.minHeight == other.minHeight &&
                this.forceHighestSupportedBitrate == other.forceHighestSupportedBitrate &&
                this.preferredAudioLanguage == other.preferredAudioLanguage &&
                this.preferredTextLanguage == other.preferredTextLanguage &&
                this.preferredAudioRoles.equals(other.preferredAudioRoles) &&
                this.preferredTextRoles.equals(other.preferredTextRoles) &&
                this.maxAudioChannels == other.maxAudioChannels &&
                this.maxAudioBitrate == other.maxAudioBitrate &&
                this.selectionOverrides.equals(other.selectionOverrides) &&
                this.trackTypeDisabled.equals(other.trackTypeDisabled) &&
                this.ignoredTextSelectionFlags.equals(other.ignoredTextSelectionFlags) &&
                this.maxVideoFramerate == other.maxVideoFramerate &&
                this.maxVideoBitrate == other.maxVideoBitrate &&
                this.tunnelingEnabled == other.tunnelingEnabled &&
                ContentBoxRenderer.sameItems(this.extras, other.extras) &&
                this.overrides.equals(other.overrides)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // The multipliers are powers of 31: 961 is 31 squared, 29791 is 31 cubed, 923521 is 31 to
        // the fourth and 28629151 is 31 to the fifth. Int overflow simply wraps, which a hash
        // tolerates.
        int hash = (((((((this.maxWidth + 31) * 31 + this.maxHeight) * 31 + this.minWidth) * 31 + this.minHeight) * 28629151 + (this.forceHighestSupportedBitrate ? 1 : 0)) * 31 + this.preferredAudioLanguage) * 31 + this.preferredTextLanguage) * 31;
        int hash1 = (this.preferredAudioRoles.hashCode() + hash) * 961;
        int hash2 = (((this.preferredTextRoles.hashCode() + hash1) * 961 + this.maxAudioChannels) * 31 + this.maxAudioBitrate) * 31;
        int hash3 = (this.selectionOverrides.hashCode() + hash2) * 31;
        // trackTypeDisabled adds nothing to the hash. This call only dereferences it, so it throws
        // NullPointerException if the field is null.
        this.trackTypeDisabled.getClass();
        int hash4 = ((((this.ignoredTextSelectionFlags.hashCode() + (hash3 + 29791) * 31) * 31 + this.maxVideoFramerate) * 31 + this.maxVideoBitrate) * 923521 + (this.tunnelingEnabled ? 1 : 0)) * 31;
        // extras and overrides feed their own hashCode into the last two steps.
        int hash5 = (this.extras.hashCode() + hash4) * 31;
        return this.overrides.hashCode() + hash5;
    }
}
