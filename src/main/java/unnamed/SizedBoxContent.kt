/*
 * Composable body that emits an empty box of the given width and height.
 */
package unnamed

public class SizedBoxContent(val width: Float, val height: Float) : Function2<UiComposer, Int, Unit> {
  public override fun invoke(composer: UiComposer, changed: Int) {
    // Low bits equal to 2 with a skipping composer mean the inputs are unchanged, so the group is
    // skipped.
    if ((changed and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      BoxLayout.emptyBox(androidx.compose.foundation.layout.c.n(ModifierRoot.instance, width, height), composer, 0)
    }
  }
}
