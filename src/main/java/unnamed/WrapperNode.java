/*
 * ModifierWrapper subclass that only forwards its owner to the superclass constructor.
 */
package unnamed;

public final class WrapperNode extends ModifierWrapper {
    public WrapperNode(WrapperOwner owner) {
        super(owner);
    }
}
