/*
 * Builds one of two sections of a package screen into a LazyListScope, chosen by kind. Kind 0
 * shows installed packages; any other kind shows the catalog. Each section adds a keyed header,
 * then either an empty-state item or one row per entry, then a keyed footer. Lists are read from
 * the state's current value when the block runs, so rebuilding the list shows later changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackageListBuilder implements Function1 {
    /**
     * 0 picks the installed section; every other value picks the catalog section.
     */
    public final int kind;
    public final MutableState packageState;
    public final PluginViewModel callbacks;

    public PackageListBuilder(final MutableState packageState, final PluginViewModel callbacks, final int kind) {
        this.kind = kind;
        this.packageState = packageState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final PluginViewModel callbacks = this.callbacks;
        final MutableState packageState = this.packageState;
        final LazyListScope scope = (LazyListScope) o;
        switch (kind) {
            case 0: {
                final SectionRenderer header = new SectionRenderer(packageState, 7);
                // Header, empty-state and footer items carry fixed string keys so the lazy list
                // keeps their identity between rebuilds. Example: three installed packages give
                // five items (header, three rows, footer), and none gives three (header,
                // placeholder, footer).
                LazyListBuilder.itemDefault(scope, "kurulu-baslik", new ComposableBlock(true, 1542433377, header), 2);
                // The state is read again here and below; if its value changes between reads, the
                // emptiness check and the list used may come from different values.
                if (((PluginListUiState) packageState.getValue()).getInstalled().isEmpty()) {
                    LazyListBuilder.itemDefault(scope, "kurulu-bos", UiSingletons.emptyInstalled, 2);
                } else {
                    final List installed = ((PluginListUiState) packageState.getValue()).getInstalled();
                    final MapperLambda keyMapper = new MapperLambda(2);
                    // The content type is LazyListScope.items' default, null (TrackKeys).
                    final TrackKeys typeLambda = TrackKeys.audioTrackKey;
                    final int size = installed.size();
                    // Keys and content types come from two mappers over the same list with
                    // different indices, one built around the key lambda and one around the type
                    // lambda.
                    final IndexedListMapper keys = new IndexedListMapper(installed, 9, keyMapper);
                    final IndexedListMapper types = new IndexedListMapper(installed, 14, typeLambda);
                    // The final argument tells the row content which section it draws: 0 for
                    // installed rows, 1 for catalog rows.
                    final PluginListItemContent content = new PluginListItemContent(installed, callbacks, packageState, 0);
                    scope.items(size, keys, types, new ComposableBlock(true, -632812321, content));
                }
                // The footer is added whether or not the list was empty.
                LazyListBuilder.itemDefault(scope, "son", UiSingletons.footer, 2);
                return Unit.INSTANCE;
            }
            default: {
                final SectionRenderer header = new SectionRenderer(packageState, 5);
                LazyListBuilder.itemDefault(scope, "katalog-baslik", new ComposableBlock(true, -692722700, header), 2);
                if (((PluginListUiState) packageState.getValue()).getCatalog().isEmpty()) {
                    // Unlike the installed section, the empty catalog placeholder is built from
                    // the state with a SectionRenderer instead of a shared singleton.
                    final SectionRenderer empty = new SectionRenderer(packageState, 6);
                    LazyListBuilder.itemDefault(scope, "katalog-bos", new ComposableBlock(true, -2036056391, empty), 2);
                } else {
                    final List catalog = ((PluginListUiState) packageState.getValue()).getCatalog();
                    final MapperLambda keyMapper = new MapperLambda(1);
                    final TrackKeys typeLambda = TrackKeys.subtitleKey;
                    final int size = catalog.size();
                    final IndexedListMapper keys = new IndexedListMapper(catalog, 10, keyMapper);
                    final IndexedListMapper types = new IndexedListMapper(catalog, 15, typeLambda);
                    final PluginListItemContent content = new PluginListItemContent(catalog, callbacks, packageState, 1);
                    scope.items(size, keys, types, new ComposableBlock(true, -632812321, content));
                }
                LazyListBuilder.itemDefault(scope, "katalog-son", UiSingletons.catalogFooter, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
