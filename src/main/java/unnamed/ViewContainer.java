/*
 * A concrete ViewHolderBase that adds nothing and passes its arguments straight to the superclass.
 */
package unnamed;

public final class ViewContainer extends ViewHolderBase {

    public ViewContainer(ViewHolderArgs args) {
        super(args);
    }
}
