/*
 * Fills a ListScope with one item per element of the stored list when invoked as a one-argument
 * Kotlin function. The mode fixed at construction picks which key and content-type helpers are
 * built. Both branches then pass the list size, those helpers and an ItemWrapper to
 * listScope.items and return Unit. The ItemWrapper is tagged with the mode and carries the onBind
 * and onClick callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListBuilder implements Function1 {
    public final int mode;
    public final List mount;
    public final Function1 onBind;
    public final Function1 onClick;

    public ItemListBuilder(List list, int i, Function1 onBind, Function1 onClick) {
        this.mode = i;
        this.mount = list;
        this.onBind = onBind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Function1 onClick = this.onClick;
        Function1 onBind = this.onBind;
        List list = this.mount;
        // The cast throws ClassCastException if the argument is not a ListScope.
        ListScope listScope = (ListScope) obj;
        // Only mode 0 takes the first branch; every other value takes the default branch, not just
        // 1.
        switch (mode) {
            case 0: {
                ItemKeyFunction keyFunction = new ItemKeyFunction(24);
                ItemKeys keys = ItemKeys.INSTANCE;
                // The size is read at each invocation, so the item count is the list's length at
                // that moment.
                int size = list.size();
                IndexedKeyLambda key = new IndexedKeyLambda(28, keyFunction, list);
                IndexedListMapper contentType = new IndexedListMapper(list, 9, keys);
                ItemWrapper itemWrapper = new ItemWrapper(list, 0, onBind, onClick);
                listScope.items(size, key, contentType, new ComposableBlock(true, -632812321, itemWrapper));
                return Unit.INSTANCE;
            }
            default: {
                ItemKeySelector keySelector = new ItemKeySelector(20);
                ItemComparator comparator = ItemComparator.INSTANCE;
                int size = list.size();
                IndexedKeyAdapter key = new IndexedKeyAdapter(6, keySelector, list);
                IndexedListMapper contentType = new IndexedListMapper(list, 28, comparator);
                ItemWrapper itemWrapper = new ItemWrapper(list, 1, onBind, onClick);
                listScope.items(size, key, contentType, new ComposableBlock(true, -632812321, itemWrapper));
                return Unit.INSTANCE;
            }
        }
    }
}
