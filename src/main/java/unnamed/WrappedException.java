/*
 * Keeps a thrown exception together with an integer type code, passing both to CodedException.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(final Exception thrown, final int type) {
        super(thrown, type);
    }
}
