package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackageListBuilder implements Function1 {
    public final int kind;
    public final MutableState packageState;
    public final PluginViewModel callbacks;

    public PackageListBuilder(final MutableState packageState, final PluginViewModel callbacks, final int kind) {
        this.kind = kind;
        this.packageState = packageState;
        this.callbacks = callbacks;
    }

    /**
     * Kind 0 builds the installed section; any other kind builds the catalog section.
     */
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final PluginViewModel callbacks = this.callbacks;
        final MutableState packageState = this.packageState;
        final LazyItemsScope scope = (LazyItemsScope) o;
        switch (kind) {
            case 0: {
                final StateContentLambda header = new StateContentLambda(packageState, 7);
                // These string keys name fixed rows and must stay distinct from each other and
                // from the item keys.
                LazyItemsScope.item(scope, "kurulu-baslik", new ComposableBlock(true, 1542433377, header), 2);
                // Package state is read each time this runs. An empty list shows a single
                // placeholder row instead of items.
                if (((PluginListState) packageState.getValue()).installed.isEmpty()) {
                    LazyItemsScope.item(scope, "kurulu-bos", PluginListContent.emptyInstalled, 2);
                } else {
                    final List installed = ((PluginListState) packageState.getValue()).installed;
                    final MapperLambda keyMapper = new MapperLambda(2);
                    final ItemTypeLambdas typeLambda = ItemTypeLambdas.installedType;
                    final int size = installed.size();
                    // Keys and types are computed per index from the same installed list whose
                    // size is passed.
                    final DispatchLambda4 keys = new DispatchLambda4(9, keyMapper, installed);
                    final IndexedListMapper types = new IndexedListMapper(installed, 14, typeLambda);
                    final PluginItemContent content = new PluginItemContent(installed, callbacks, packageState, 0);
                    scope.items(size, keys, types, new ComposableBlock(true, -632812321, content));
                }
                // The footer row is always added last, whether the list is empty or not.
                LazyItemsScope.item(scope, "son", PluginListContent.footer, 2);
                return Unit.INSTANCE;
            }
            default: {
                final StateContentLambda header = new StateContentLambda(packageState, 5);
                LazyItemsScope.item(scope, "katalog-baslik", new ComposableBlock(true, -692722700, header), 2);
                if (((PluginListState) packageState.getValue()).catalog.isEmpty()) {
                    // Unlike the installed section, the empty catalog row is built from the
                    // current state rather than fixed content.
                    final StateContentLambda empty = new StateContentLambda(packageState, 6);
                    LazyItemsScope.item(scope, "katalog-bos", new ComposableBlock(true, -2036056391, empty), 2);
                } else {
                    final List catalog = ((PluginListState) packageState.getValue()).catalog;
                    final MapperLambda keyMapper = new MapperLambda(1);
                    final ItemTypeLambdas typeLambda = ItemTypeLambdas.catalogType;
                    final int size = catalog.size();
                    // Keys and types are computed per index from the same catalog list whose size
                    // is passed.
                    final DispatchLambda4 keys = new DispatchLambda4(10, keyMapper, catalog);
                    final IndexedListMapper types = new IndexedListMapper(catalog, 15, typeLambda);
                    final PluginItemContent content = new PluginItemContent(catalog, callbacks, packageState, 1);
                    scope.items(size, keys, types, new ComposableBlock(true, -632812321, content));
                }
                // The catalog footer is always added last.
                LazyItemsScope.item(scope, "katalog-son", PluginListContent.catalogFooter, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
