/*
 * Holds one TouchTargetDefaults, built once when the class loads from NodeApplier.sharedDefault
 * with argument 1.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final TouchTargetDefaults DEFAULT;

    static {
        DEFAULT = new TouchTargetDefaults(NodeApplier.sharedDefault, 1);
    }
}
