/*
 * Function3 content lambda that draws a setup button label, choosing one string when
 * state.setupAttempted is true and another when it is false. Kind 0 draws it with a packed font
 * size of 14 and the default colour; any other kind draws it with ColorTokens.primary and the
 * default size. Both branches skip the whole group when the changed flags allow it and the
 * composer reports it is skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeferredStateInvoker implements Function3 {
   public final int kind;
   public final UpdateUiState state;

   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0:
         RowScope scope = (RowScope)scopeObject;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // getClass() rejects a null scope before any drawing.
         scope.getClass();
         // Skipping needs both the flag pattern and the composer's consent; otherwise the label is
         // drawn again.
         if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String label;
            if (this.state.setupAttempted) {
               label = "Tekrar Dene";
            } else {
               label = "Kur";
            }

            TextViews.INSTANCE.Text(label, (Modifier)null, 0L, ComposeUtils.packInt(14), FontWeights.standard, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
         }

         return Unit.INSTANCE;
      default:
         RowScope scope2 = (RowScope)scopeObject;
         Composer composer2 = (Composer)composerObject;
         int changed2 = (Integer)changedObject;
         scope2.getClass();
         if ((changed2 & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
         } else {
            String label2;
            if (this.state.setupAttempted) {
               label2 = "Tekrar Dene";
            } else {
               label2 = "Kur";
            }

            TextViews.INSTANCE.Text(label2, (Modifier)null, ct.e, 0L, FontWeights.standard, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196992, 0, 131034);
         }

         return Unit.INSTANCE;
      }
   }

   public DeferredStateInvoker(UpdateUiState state, int kind) {
      this.kind = kind;
      this.state = state;
   }
}
