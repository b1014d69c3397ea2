/*
 * Keeps one density value created when the class loads, and gives layout code the owner of an
 * attached node, failing with a state exception when the node has none.
 */
package unnamed;

public abstract class OwnerUtils {
    public static final DensityImpl defaultValue;

    static {
        defaultValue = Assertions.createDensity();
    }

    public static final LayoutOwner requireOwner(final LayoutNodeOwner layoutNodeOwner) {
        final LayoutOwner owner = layoutNodeOwner.owner;
        if (owner != null) {
            return owner;
        }
        // A detached node has a null owner and reaches this throw, so callers need not check for
        // null.
        ComposeUiUtils.throwStateException("LayoutNode should be attached to an owner");
        throw null;
    }
}
