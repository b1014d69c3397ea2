/*
 * Declares player event callbacks, each with an empty default body, so an implementation overrides
 * only the events it handles and ignores the rest. The callbacks cover playback state, loading,
 * media item and metadata changes, errors, tracks and cues, video and surface size, volume and
 * playback modes. Some events come in several forms, such as two onCues and two
 * onPositionDiscontinuity overloads. Each form has its own default, so overriding one leaves the
 * others empty.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
    default void onAvailableCommandsChanged(final Commands commands) {
    }

    /**
     * Has its own empty default apart from onCues(CueGroup), so a listener that handles cues
     * through one overload ignores calls made to the other.
     */
    default void onCues(final List list) {
    }

    /**
     * Gets the player reference together with a batch of events, so a listener can handle several
     * changes in one call.
     */
    default void onEvents(final MediaPlayerRef mediaPlayerRef, final PlayerEvents playerEvents) {
    }

    default void onIsLoadingChanged(final boolean isLoading) {
    }

    default void onIsPlayingChanged(final boolean isPlaying) {
    }

    /**
     * Has its own empty default apart from onIsLoadingChanged, so overriding one of them does not
     * cover the other.
     */
    default void onLoadingChanged(final boolean isLoading) {
    }

    default void onMediaItemTransition(final MediaItem2 mediaItem2, final int reason) {
    }

    default void onMediaMetadataChanged(final MediaMetadata mediaMetadata) {
    }

    default void onMetadata(final Metadata metadata) {
    }

    default void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
    }

    default void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
    }

    default void onPlaybackStateChanged(final int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(final int reason) {
    }

    default void onPlayerError(final PlaybackException playbackException) {
    }

    default void onPlayerErrorChanged(final PlaybackException playbackException) {
    }

    /**
     * Carries playWhenReady and playbackState together; onPlayWhenReadyChanged and
     * onPlaybackStateChanged each have their own empty default too.
     */
    default void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
    }

    default void onPositionDiscontinuity(final int reason) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(final int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(final boolean enabled) {
    }

    default void onSkipSilenceEnabledChanged(final boolean enabled) {
    }

    default void onSurfaceSizeChanged(final int width, final int height) {
    }

    default void onTimelineChanged(final Timeline timeline, final int reason) {
    }

    default void onTrackSelectionParametersChanged(final TrackSelectionParameters trackSelectionParameters) {
    }

    default void onTracksChanged(final TrackSelections trackSelections) {
    }

    default void onVideoSizeChanged(final VideoSize videoSize) {
    }

    default void onVolumeChanged(final float volume) {
    }

    default void onCues(final CueGroup cueGroup) {
    }

    /**
     * Carries old and new positions with the reason; it is separate from the single-argument
     * onPositionDiscontinuity, which also does nothing by default.
     */
    default void onPositionDiscontinuity(final PositionInfo oldPosition, final PositionInfo newPosition, final int reason) {
    }
}
