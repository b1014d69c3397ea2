/*
 * Contract for objects that report through isSkippable whether they may be skipped.
 */
package unnamed;

public interface Skippable
{
    boolean isSkippable();
}
