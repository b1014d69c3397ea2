/*
 * A composable body that shows a rating as a star followed by the number, with padding and fixed
 * style values. When the changed flags allow and the composer is skipping, it skips its group
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarRatingContent implements Function2 {
    public final double rating;

    public StarRatingContent(double d) {
        this.rating = d;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits equal to 2 while the composer is skipping means recomposition can be
        // skipped, so the group is passed over without drawing.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The double is concatenated as written, so a rating of 4.5 becomes "★ 4.5" and 4.0
            // becomes "★ 4.0".
            String str = "★ " + this.rating;
            FontWeight emphasis = ContentColors.emphasized;
            // Draws the label with the emphasized font weight and the fixed padding, color, size
            // and flag values given here.
            TextViews.INSTANCE.Text(str, androidx.compose.foundation.layout.a.i(EmptyModifier.INSTANCE, 6.0f, 2.0f), xh.h(4294951175L), ComposeUtils.packInt(11), emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
