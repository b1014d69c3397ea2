/*
 * Presents the width and height of a SizeHolder as a ContentPadding by reading the source again on
 * each call, so the values follow the source as it changes.
 */
package unnamed;

public final class ForwardingSize implements ContentPadding {
    public final SizeHolder source;

    public ForwardingSize(SizeHolder source) {
        this.source = source;
    }

    @Override
    public final float getWidth() {
        return this.source.getWidth();
    }

    @Override
    public final float getHeight() {
        return this.source.getHeight();
    }
}
