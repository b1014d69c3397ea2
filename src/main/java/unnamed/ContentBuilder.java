/*
 * Fills a lazy grid with one cell per channel when invoked with a LazyGridScope. The cell count,
 * key mapper and content-type mapper all come from the same list. Each cell is drawn by a
 * ChannelItemLambda that gets every captured field, so all cells share the same controller, grid
 * state, store, coroutine scope, callback and state holders.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adds every channel to the lazy grid through a single items call.
 */
public final class ContentBuilder implements Function1 {
    /**
     * The count is read from this list once per grid build, while the key, type and cell lambdas
     * keep the reference and index into it.
     */
    public final List items;
    public final ChannelReorderController theme;
    public final LazyGridState navigator;
    public final FavoriStore actions;
    public final CoroutineScope scope;
    public final Function2 content;
    /**
     * These four state holders are passed unchanged to every cell, so a change made from one cell
     * is seen by all of them.
     */
    public final MutableState selected;
    public final MutableState expanded;
    public final MutableState loading;
    public final MutableState error;

    public ContentBuilder(final List items, final ChannelReorderController theme, final LazyGridState navigator, final FavoriStore actions, final CoroutineScope scope, final Function2 content, final MutableState selected, final MutableState expanded, final MutableState loading, final MutableState error) {
        this.items = items;
        this.theme = theme;
        this.navigator = navigator;
        this.actions = actions;
        this.scope = scope;
        this.content = content;
        this.selected = selected;
        this.expanded = expanded;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object o) {
        // The receiver is expected to be a LazyGridScope; any other argument fails the cast.
        final LazyGridScope lazy = (LazyGridScope) o;
        final MapperLambda mapperLambda = new MapperLambda(8);
        final ChannelListLambdas typeLambda = ChannelListLambdas.channelType;
        final List items = this.items;
        // LazyGridScope.items takes count, key, span, content type and item content in that order;
        // the null span leaves every cell at the grid's default span.
        lazy.items(items.size(), new IndexedListMapper(items, 29, mapperLambda), null, new IndexedListMapper(items, 19, typeLambda), new ComposableBlock(true, 699646206, new ChannelItemLambda(items, this.theme, this.navigator, this.actions, this.scope, this.content, items, this.selected, this.expanded, this.loading, this.error)));
        return Unit.INSTANCE;
    }
}
