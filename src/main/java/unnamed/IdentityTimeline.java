/*
 * Timeline whose mapTime returns its input unchanged, so times pass through with no offset or
 * scaling.
 */
package unnamed;

public final class IdentityTimeline extends TimelineBase
{
    public IdentityTimeline(final TimeSource source, final TimeSource source2, final int n) {
        super(source, source2, n);
    }

    @Override
    public final long mapTime(final long n) {
        return n;
    }
}
