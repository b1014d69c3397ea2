/*
 * Mutable drawing state with scale 1, stroke width 8 and zero angle and offsets; startTime is read
 * from TimeConstants.b at construction.
 */
package unnamed;

public final class ScaleState {

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float strokeWidth = 8.0F;
    public long startTime;

    public float angle;
    public float offsetX;
    public float offsetY;

    public ScaleState() {
        int ignored = TimeConstants.c;
        startTime = TimeConstants.b;
    }

}
