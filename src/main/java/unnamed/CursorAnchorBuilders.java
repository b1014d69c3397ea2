/*
 * Sets editor bounds info on an Android CursorAnchorInfo builder, using the rectangle converted
 * from itemKey for both the editor and handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

public abstract class CursorAnchorBuilders {
    @JvmStatic
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, ItemKey itemKey) {
        return builder.setEditorBoundsInfo(EditorBoundsFactory.newBuilder().setEditorBounds(ComposeUiHelpers.toAndroidRectF(itemKey)).setHandwritingBounds(ComposeUiHelpers.toAndroidRectF(itemKey)).build());
    }
}
