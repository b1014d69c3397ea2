/*
 * Combines a RegistryImpl, built from the given map and a callback on the parent registry, with a
 * swappable SaveableWrapper held in wrappedHolder. Calls a, b and c go straight to registry, while
 * d and e go to the wrapper, which starts null; until one is stored, d and e only report through
 * ErrorReporter.j.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveableHolder implements SaveableRegistry, SaveableWrapper {
    public final RegistryImpl registry;
    public final SnapshotState wrappedHolder;
    public final LinkedHashSet keys;

    public SaveableHolder(SaveableRegistry saveableRegistry, Map map) {
        RegistryCallback callback = new RegistryCallback(saveableRegistry, 0);
        SaveableDefaults saveableDefaults = SaveableHolderKt.a;
        this.registry = new RegistryImpl(map, callback);
        this.wrappedHolder = ComposeHelpers.a0(null, EmptyComposeValue.n);
        this.keys = new LinkedHashSet();
    }

    @Override // unnamed.SaveableRegistry
    public final boolean a(Object obj) {
        return this.registry.a(obj);
    }

    @Override // unnamed.SaveableRegistry
    public final Object b(String str) {
        return this.registry.b(str);
    }

    @Override // unnamed.SaveableRegistry
    public final RegistryEntry c(String str, Function0 function0) {
        return this.registry.c(str, function0);
    }

    @Override // unnamed.SaveableWrapper
    public final void d(Object key, ComposableBlock composableBlock, Composer composer, int changed) {
        int dirty;
        composer.V(-697180401);
        // Each argument owns a two-bit slot in changed (6 for key, 48 for the block, 384 for
        // this); an empty slot is filled from composer.h with 4 or 2, 32 or 16, or 256 or 128.
        if ((changed & 6) == 0) {
            dirty = changed | (true != composer.h(key) ? 2 : 4);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != composer.h(composableBlock) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != composer.h(this) ? 128 : 256;
        }
        // Mask 147 tests bit 1 and the low bit of each slot. With changed 0 and every h false,
        // dirty is 146 and the body may be skipped, while key giving 4 makes 148 & 147 = 144 and
        // runs the body.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
        } else {
            SaveableWrapper saveableWrapper = (SaveableWrapper) this.wrappedHolder.getValue();
            if (saveableWrapper == null) {
                ErrorReporter.j("null wrappedHolder");
                return;
            }
            // Mask 126 drops bit 1 and this's slot before the bits are passed on.
            saveableWrapper.d(key, composableBlock, composer, dirty & 126);
            boolean invalid = composer.h(this) | composer.h(key);
            Object cached = composer.K();
            // The removal lambda is rebuilt when either h check is true or the slot holds
            // ComposerEmpty.a; otherwise the stored one is reused.
            if (invalid || cached == ComposerEmpty.a) {
                cached = new KeyRemovalLambda(25, this, key);
                composer.c0(cached);
            }
            EffectRunner.b(key, (Function1) cached, composer);
        }
        // The recompose lambda captures the original changed rather than dirty, and the early
        // return above skips this step.
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.d = new RecomposeLambda(this, key, composableBlock, changed, 7);
        }
    }

    @Override // unnamed.SaveableWrapper
    public final void e(Object obj) {
        SaveableWrapper saveableWrapper = (SaveableWrapper) this.wrappedHolder.getValue();
        if (saveableWrapper != null) {
            saveableWrapper.e(obj);
        } else {
            ErrorReporter.j("null wrappedHolder");
        }
    }
}
