/*
 * Re-runs subtitleStyleOption for one captured text, style and value. Each invoke passes the given
 * Composer and flags mixed from the stored changed mask with bit 0 set.
 */
package unnamed;

import com.quavato.plus.data.model.SubtitleStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleStyleInvoker implements Function2 {
   public final SubtitleStyle style;
   public final String text;
   public final int value;
   public final int changed;

   public SubtitleStyleInvoker(String text, SubtitleStyle style, int value, int changed) {
      this.text = text;
      this.style = style;
      this.value = value;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      ((Number)flags).intValue();
      // The incoming flags are unboxed and then ignored.
      int updatedFlags = PlayerOverlayKt.mixBits(this.changed | 1);
      AndroidViewUtils.subtitleStyleOption(this.text, this.style, this.value, (Composer)composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
