/*
 * Holds a shared default StateValues built once at class load, plus a composable helper that
 * remembers a PlaybackController through saved-state restoration.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class StateDefaults {
    public static final StateValues defaultState;

    static {
        StatePolicy policy = new StatePolicy(1);
        List list = CollectionsKt.emptyList();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        DensityImpl density = Assertions.createDensity();
        long constraints = ColorUtil.createConstraints(0, 0, 15);
        // The defaults pass mostly zero and false arguments, an empty list, a scope on
        // EmptyCoroutineContext and vertical orientation.
        defaultState = new StateValues(null, 0, false, 0.0f, policy, 0.0f, false, scope, density, constraints, list, 0, 0, 0, Orientation.Vertical, 0, 0);
    }

    public static final PlaybackController rememberDefaults(int i, int i2, Composer composer) {
        // Bit 0 of i2 marks i as not supplied, and in that case 0 is used.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];
        ViewBindingMap map = PlaybackController.KEY;
        boolean changed = composer.changed(i) | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        // A new DefaultFactory is made only when i changes or nothing is remembered yet, so
        // recompositions with the same i reuse the stored one.
        if (changed || rememberedValue == ComposerEmpty.Empty) {
            rememberedValue = new DefaultFactory(i);
            composer.updateRememberedValue(rememberedValue);
        }
        return (PlaybackController) ComposeKeyUtil.rememberSavedValue(objArr, map, (Function0) rememberedValue, composer, 0, 4);
    }
}
