/*
 * Holds a single static TouchTargetDefaults, built once when the class initializes.
 */
package unnamed;

public abstract class GlyphCacheHolder {

    public static final TouchTargetDefaults cache;

    static {
        EndpointSupplier supplier = new EndpointSupplier(10);
        cache = new TouchTargetDefaults(supplier, 1);
    }
}
