/*
 * Implements many small two-argument callbacks in one class, and the kind field decides which body
 * invoke runs. Kinds 0 to 9 are composable bodies: they take a Composer and an Integer of changed
 * flags and emit either one icon or one Turkish text label. Kind 10 merges a coroutine context
 * with one element, kinds 14 and 16 build a string key from an index and a Channel, and kind 12
 * returns Unit without doing anything. Every branch casts its arguments without checking them, so
 * a caller must pass the types its kind expects or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quavato.plus.data.model.Channel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One class backs many lambdas, and kind picks the body. Any kind not listed, including values
 * above 16, runs the default branch. Kinds 11, 13 and 15 are in ComposeLambdaRest (left out).
 */
public final class ComposeLambda implements Function2
{
    /**
     * Fixed at construction; invoke switches on it on every call.
     */
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored and only kind is stored, so this behaves the same as the
     * one-argument constructor.
     */
    public ComposeLambda(int marker, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Base modifier that the sized icon branches (kinds 0, 5 and 8) build on.
        Modifier modifier = EmptyModifier.instance;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports skipping; in that case skipToGroupEnd keeps the earlier
                // output. Kinds 1 to 9 repeat the same test.
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws a warning icon with no content description, sized from the base
                    // modifier with 28 and tinted with Palette.danger.
                    ImageVector icon = UiFactories.warningIcon();
                    long tint = Palette.danger;
                    IconViews.icon(icon, null, androidx.compose.foundation.layout.c.m(modifier, 28.0F), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title of a confirmation that asks whether all data should be deleted, drawn
                    // in the emphasized content color.
                    TextViews.INSTANCE.Text("Tüm veriler silinsin mi?", null, 0L, 0L, ContentColors.emphasized, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Body text warning that the deletion cannot be undone and listing watch
                    // progress and favourite channels as what will be removed; the values 13 and
                    // 19 are packed through ComposeUtils.packInt before they are passed.
                    TextViews.INSTANCE.Text("Bu işlem GERİ ALINAMAZ. Silinecekler:\n• İzleme ilerlemeniz\n• Favori kanallarınız",
                            null, 0L, ComposeUtils.packInt(13), null, null, 0L, null, ComposeUtils.packInt(19), 0, false, 0, 0, null, composer, 3072,
                            6, 130038);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Field label that asks for the other device's connection code and gives a
                    // sample value.
                    TextViews.INSTANCE.Text("Karşı Cihazın Bağlantı Kodu (Örn: 1.45)", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Field label for an optional four-digit PIN.
                    TextViews.INSTANCE.Text("4 Haneli PIN Kodu (İsteğe Bağlı)", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = Assertions.closeIcon();
                    long tint = AppPalette.muted;
                    // Close icon with the content description "Kapat" and the muted tint. Kinds 5
                    // and 8 differ only in the size given with the base modifier (12 against 22),
                    // while kinds 6 and 7 are identical and pass no modifier.
                    IconViews.icon(icon, "Kapat", androidx.compose.foundation.layout.c.m(modifier, 12.0F), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.icon(Assertions.closeIcon(), "Kapat", null, AppPalette.muted, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.icon(Assertions.closeIcon(), "Kapat", null, AppPalette.muted, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = Assertions.closeIcon();
                    long tint = AppPalette.muted;
                    IconViews.icon(icon, "Kapat", androidx.compose.foundation.layout.c.m(modifier, 22.0F), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hint text for a catalog address or a short code, drawn in the muted color
                    // with the size packed from 13.
                    TextViews.INSTANCE.Text("Katalog adresi veya kısa kod (ör. demoliste)", null, AppPalette.muted, ComposeUtils.packInt(13), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 10:
                // Adds one context element to a context through the interface's default plus and
                // returns the merged context, which suits folding over elements.
                return CoroutineContext.DefaultImpls.plus((CoroutineContext) first, (CoroutineContext.Element) second);
            case 12:
                return Unit.INSTANCE;
            case 14: {
                int index = (Integer) first;
                Channel channel = (Channel) second;
                // Joins the channel id, stream URL and index with underscores; for example id 5,
                // URL "a" and index 2 give "5_a_2". The index keeps two entries for the same
                // channel distinct. Kind 16 builds the identical string.
                return channel.getId() + "_" + channel.getStreamUrl() + "_" + index;
            }
            case 16: {
                int index = (Integer) first;
                Channel channel = (Channel) second;
                return channel.getId() + "_" + channel.getStreamUrl() + "_" + index;
            }
            default: {
                Composer composer = (Composer) first;
                // Every other kind treats the first argument as a Composer, ignores the second,
                // and passes PlayerOverlayKt.mixBits(1) as the changed flags.
                PluginCatalogScreens.showAllDisabledNotice(composer, PlayerOverlayKt.mixBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
