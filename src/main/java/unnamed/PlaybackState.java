/*
 * Abstract playback base that adds a position and a playing flag, and leaves the prepare and
 * release hooks to subclasses.
 */
package unnamed;

public abstract class PlaybackState extends PlaybackBase {
    public long position;
    public boolean playing;

    public abstract void onPrepare();

    public abstract void onRelease();
}
