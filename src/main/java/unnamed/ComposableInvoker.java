/*
 * Re-runs the empty-state composable with a title, message, action label and callback captured at
 * construction, passing the given Composer and flags made from the stored changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
   public final String title;
   public final String message;
   public final String actionLabel;
   public final Function0 onAction;
   public final int changed;

   public ComposableInvoker(String title, String message, String actionLabel, Function0 onAction, int changed) {
      this.title = title;
      this.message = message;
      this.actionLabel = actionLabel;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      ((Number)flags).intValue();
      // Bit 0 is forced on before mixing, so a changed value of 4 goes in as 5.
      int updatedFlags = PlayerOverlayKt.mixBits(this.changed | 1);
      PluginCatalogScreens.showEmptyState(this.title, this.message, this.actionLabel, this.onAction, (Composer)composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
