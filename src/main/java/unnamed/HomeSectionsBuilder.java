/*
 * A Function1 that fills a lazy list scope with home-screen rows, choosing between two layouts by
 * branch. Branch 0 adds a featured row and a continue row when their lists are non-empty, two
 * items per plugin section, and a footer. Any other branch adds its two rows under TV-specific
 * keys, then all sections in one addItems call. The click callbacks are passed into the row
 * content blocks, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.quavato.plus.plugin.api.PluginHomeSection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSectionsBuilder implements Function1 {
    /**
     * 0 selects the first layout; every other value selects the second.
     */
    public final int branch;
    public final List continueItems;
    public final List featuredItems;
    public final ArrayList sections;
    public final Function1 onContinueClick;
    public final Function1 onItemClick;
    public final Function1 onSeeAllClick;

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                // getClass() throws a NullPointerException if the scope is null, before any item
                // is added.
                $this$LazyColumn.getClass();
                if (!this.featuredItems.isEmpty()) {
                    LazyListContent.addItem($this$LazyColumn, "vitrin", new ComposableBlock(true, 1354949340, new FeaturedRowContent(this.featuredItems, 0, this.onItemClick)), 2);
                }
                if (!this.continueItems.isEmpty()) {
                    LazyListContent.addItem($this$LazyColumn, "devam-et", new ComposableBlock(true, 1310464389, new ContentLambda2(this.continueItems, 0, this.onContinueClick, this.onSeeAllClick)), 2);
                }
                ArrayList list = this.sections;
                Function1 function1 = this.onItemClick;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    PluginHomeSection item = (PluginHomeSection) list.get(index);
                    // Each section adds a header item and a strip item, keyed by its id with
                    // different prefixes so the pair stays distinct; two sections sharing an id
                    // would repeat keys.
                    LazyListContent.addItem($this$LazyColumn, "bolum-" + item.getId(), new ComposableBlock(true, 1766803739, new UiSectionRenderer(2, item)), 2);
                    LazyListContent.addItem($this$LazyColumn, "serit-" + item.getId(), new ComposableBlock(true, -672114748, new ComposeContentLambda5(2, item, function1)), 2);
                }
                // The footer is added unconditionally, so the list is never empty even with no
                // sections.
                LazyListContent.addItem($this$LazyColumn, "son", HomeLambdas.footerItem, 2);
                return Unit.INSTANCE;
            default:
                LazyListScope $this$TvLazyColumn = (LazyListScope) obj;
                $this$TvLazyColumn.getClass();
                if (!this.featuredItems.isEmpty()) {
                    // In this layout featuredItems feed ContentLambda2 and continueItems feed
                    // FeaturedRowContent, the reverse of branch 0, and the click callbacks are
                    // paired differently.
                    LazyListContent.addItem($this$TvLazyColumn, "tv_continue_watching", new ComposableBlock(true, -1736444688, new ContentLambda2(this.featuredItems, 1, this.onItemClick, this.onContinueClick)), 2);
                }
                if (!this.continueItems.isEmpty()) {
                    LazyListContent.addItem($this$TvLazyColumn, "tv_oneri_vitrini", new ComposableBlock(true, 1222164953, new FeaturedRowContent(this.continueItems, 1, this.onSeeAllClick)), 2);
                }
                ArrayList list2 = this.sections;
                Function1 function12 = this.onSeeAllClick;
                // All sections go in one call with their count, a key lambda, a content-type
                // lambda and a content block that receives onSeeAllClick.
                LazyListContent.addItems($this$TvLazyColumn, list2.size(), new ListIndexLambda(10, new MapperLambda(17), list2), new ItemTypeLambda(LambdaConstants.contentType, list2, 1), new ComposableBlock(true, -632812321, new MediaItemContent(list2, 5, function12)));
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order is featured list, continue list, sections, item click, continue click,
     * see-all click, then branch.
     */
    public HomeSectionsBuilder(List list, List list2, ArrayList arrayList, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.branch = i;
        this.featuredItems = list;
        this.continueItems = list2;
        this.sections = arrayList;
        this.onItemClick = function1;
        this.onContinueClick = function12;
        this.onSeeAllClick = function13;
    }
}
