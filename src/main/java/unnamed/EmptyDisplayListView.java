/*
 * View group that draws nothing: both dispatchDraw and dispatchGetDisplayList are overridden with
 * empty bodies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDisplayListView extends FilteredChildGroup {
    public EmptyDisplayListView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
