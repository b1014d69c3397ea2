/*
 * Wraps four captured arguments so a composition can re-run one of two catalog composables: invoke
 * gets a Composer and a flags value, picks the composable by the variant fixed at construction,
 * and passes the stored arguments on unchanged. Nothing is changed after construction, so invoke
 * can run any number of times.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.quavato.plus.data.plugin.KatalogDurumu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * catalogEntryItem's restart block (variant 0); every other variant renders showCatalogEntryCard,
 * both with the same captured arguments.
 */
public final class CatalogDialogInvoker implements Function2 {
   public final KatalogDurumu status;
   public final Integer count;
   public final boolean enabled;
   public final Function0 onAction;
   public final int variant;

   /**
    * The flags argument is not stored; only variant decides which composable invoke calls.
    */
   public CatalogDialogInvoker(KatalogDurumu status, Integer count, boolean enabled, Function0 onAction, int flags, int variant) {
      this.variant = variant;
      this.status = status;
      this.count = count;
      this.enabled = enabled;
      this.onAction = onAction;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      switch(this.variant) {
         default: {
            ((Number)flags).intValue();
            // The incoming flags are unboxed and dropped, so a non-Number fails with
            // ClassCastException; the flags sent on come only from mixBits(1).
            int updatedFlags = PlayerOverlayKt.mixBits(1);
            PluginCatalogScreens.showCatalogEntryCard(this.status, this.count, this.enabled, this.onAction, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 0: {
            ((Number)flags).intValue();
            int updatedFlags = PlayerOverlayKt.mixBits(1);
            PluginCatalogUiKt.catalogEntryItem(this.status, this.count, this.enabled, this.onAction, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
