/*
 * Composable content lambda for a navigation destination: given the animated-content scope,
 * back-stack entry, composer and change flags, it shows MediaSearchScreen when compact and
 * MediaDetailScreen otherwise. Each callback passed to a screen is remembered in its own composer
 * slot and rebuilt only when a captured input such as the view model, the NavController or onPlay
 * changes, or when the slot is still empty. The slots are read in a fixed order within each
 * replace group, so adding, removing or reordering them changes which slot each remembered value
 * occupies.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function9;

public final class ScreenContentLambda3 implements Function4 {
    public final MediaPlayerViewModel player;
    public final NavController controller;
    public final boolean compact;
    public final Function1 onPlay;
    public final Function1 onDismiss;

    public ScreenContentLambda3(MediaPlayerViewModel player, NavController controller, boolean compact, Function1 onPlay, Function1 onDismiss) {
        this.player = player;
        this.controller = controller;
        this.compact = compact;
        this.onPlay = onPlay;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope screenState = (AnimatedContentScope) p1;
        NavBackStackEntry playerPadding = (NavBackStackEntry) p2;
        ComposerImpl composer = (ComposerImpl) p3;
        ((Integer) p4).getClass();
        screenState.getClass();
        playerPadding.getClass();
        MediaPlayerViewModel viewModel = this.player;
        // The non-short-circuit | makes both changed calls run on every pass, so each input's
        // comparison is always consumed.
        boolean playerChanged = composer.changed(viewModel);
        NavController playerController = this.controller;
        boolean inputsChanged = playerChanged | composer.changed(playerController);
        Object it = composer.nextSlot();
        Object composeKey = Composer.Companion.getEmpty();
        // The slot holds the empty marker on first composition, so the lambda is built then and on
        // any later input change; otherwise the earlier instance is reused.
        if (inputsChanged || it == composeKey) {
            it = new PlaybackFunction7(viewModel, playerController);
            composer.updateValue(it);
        }
        Function7 progressIndicator = (Function7) it;
        // Re-checks the same two inputs for the second remembered value, which has its own slot.
        boolean controlInputsChanged = composer.changed(viewModel) | composer.changed(playerController);
        Object it3 = composer.nextSlot();
        if (controlInputsChanged || it3 == composeKey) {
            it3 = new ChannelListBuilder(viewModel, playerController);
            composer.updateValue(it3);
        }
        Function9 control = (Function9) it3;

        // The two branches use different replace-group keys, so Compose keeps their slots apart
        // when compact flips between compositions.
        if (this.compact) {
            composer.startReplaceGroup(1480830042);
            boolean searchChanged = composer.changed(playerController);
            Object it4 = composer.nextSlot();
            if (searchChanged || it4 == composeKey) {
                // Each TabNavigationAction gets a distinct code, from 10 to 14, together with the
                // same controller.
                it4 = new TabNavigationAction(playerController, 10);
                composer.updateValue(it4);
            }
            Function0 onSearchTap = (Function0) it4;
            Function1 function1 = this.onPlay;
            boolean previousChanged = composer.changed(function1);
            Object it5 = composer.nextSlot();
            if (previousChanged || it5 == composeKey) {
                // onPrevious and onNext both wrap onPlay and differ only by the CallbackAction
                // code, 2 or 3.
                it5 = new CallbackAction(2, function1);
                composer.updateValue(it5);
            }
            Function0 onPrevious = (Function0) it5;
            boolean nextChanged = composer.changed(function1);
            Object it6 = composer.nextSlot();
            if (nextChanged || it6 == composeKey) {
                it6 = new CallbackAction(3, function1);
                composer.updateValue(it6);
            }
            Function0 onNext = (Function0) it6;
            boolean rewindChanged = composer.changed(playerController);
            Object it7 = composer.nextSlot();
            if (rewindChanged || it7 == composeKey) {
                it7 = new TabNavigationAction(playerController, 11);
                composer.updateValue(it7);
            }
            Function0 onRewind = (Function0) it7;
            boolean forwardChanged = composer.changed(playerController);
            Object it8 = composer.nextSlot();
            if (forwardChanged || it8 == composeKey) {
                it8 = new TabNavigationAction(playerController, 12);
                composer.updateValue(it8);
            }
            Function0 onForward = (Function0) it8;
            boolean lastActionChanged = composer.changed(playerController);
            Object it9 = composer.nextSlot();
            if (lastActionChanged || it9 == composeKey) {
                it9 = new TabNavigationAction(playerController, 13);
                composer.updateValue(it9);
            }
            MediaScreens.MediaSearchScreen(viewModel, onSearchTap, progressIndicator, control, onPrevious, onNext, onRewind, onForward, (Function0) it9, composer, 8);
            // Closes the group opened at the start of this branch; every start must be paired with
            // an end before the lambda returns.
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1481671475);
            boolean detailChanged = composer.changed(playerController);
            Object it10 = composer.nextSlot();
            if (detailChanged || it10 == composeKey) {
                it10 = new TabNavigationAction(playerController, 14);
                composer.updateValue(it10);
            }
            // The detail screen's slot content is a composable lambda wrapping onDismiss, created
            // with a fixed key so it is tracked across recompositions.
            PluginUiHelpers.MediaDetailScreen(viewModel, progressIndicator, control, (Function0) it10, ComposableLambdaKt.composableLambda(composer, -980314397, true, new MediaScreenSlot(0, this.onDismiss)), composer, 24584);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
