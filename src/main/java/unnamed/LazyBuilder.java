/*
 * Collects lazy items by running the given builder function on itself as the constructor's last
 * step. Every addItem call wraps the caller's functions and composable in a LazyItem with the
 * shared default spec and appends it to the KeyProvider that getItemProvider returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyBuilder extends Offsets {
    public final KeyProvider children;
    public final ScopeState state;
    public static final ItemSpecs DEFAULT_SPEC = ItemSpecs.DEFAULT;

    public LazyBuilder(final Function1 function1) {
        this.state = new ScopeState(this);
        // The provider must exist before the builder function runs, because that function may call
        // addItem.
        this.children = new KeyProvider();
        function1.invoke(this);
    }

    @Override
    public final KeyProvider getItemProvider() {
        return this.children;
    }

    public final void addItem(final int count, final Function1 function1, final Function1 function2, final ComposableBlock composableBlock) {
        // Every item gets the same DEFAULT_SPEC; count is passed through to the provider
        // unchanged.
        this.children.add(count, new LazyItem(function1, LazyBuilder.DEFAULT_SPEC, function2, composableBlock));
    }
}
