/*
 * Tracks whether content is visible or exiting in two snapshot states, and launches a polling
 * effect while either of them is true. Content is a composable: it keeps a remembered nullable
 * state across recompositions and, when the content is visible or exiting, launches a
 * PollingLoopLambda that is recreated only when the tracker changes. When both flags are false it
 * emits an empty group, so no effect is launched. At the end it attaches a RecomposerTask to the
 * restart scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class VisibilityTracker
{
    /**
     * Pending request list that starts with room for 16 entries.
     */
    public final MutableObjectList pendingRequests = new MutableObjectList(new PendingRequest[16]);
    public final CollectedFlow isExiting;
    public long lastTimestamp;
    public final CollectedFlow isVisible;

    public VisibilityTracker() {
        Boolean initialValue = Boolean.FALSE;
        EmptyComposeValue policy = EmptyComposeValue.defaultPolicy;
        this.isExiting = ComposeHelpers.createSnapshotState(initialValue, policy);
        this.lastTimestamp = Long.MIN_VALUE;
        this.isVisible = ComposeHelpers.createSnapshotState(Boolean.TRUE, policy);
    }

    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-318043801);
        // changed(this) gives 4 when the tracker changed and 2 otherwise, and since 4 & 3 is 0,
        // only the unchanged case forces the bits to 2. With changed = 0, an unchanged tracker
        // gives 2 and may skip, while a changed one gives 0 and recomposes.
        int skipFlags = ((composer.changed(this) ? 4 : 2) | changed) & 3;
        if (skipFlags == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            EmptyComposeValue empty = ComposerEmpty.empty;
            if (remembered == empty) {
                remembered = ComposeHelpers.createSnapshotState(null, EmptyComposeValue.defaultPolicy);
                composer.updateRememberedValue(remembered);
            }

            MutableState state = (MutableState) remembered;
            if (!((Boolean) this.isVisible.getValue()).booleanValue() && !((Boolean) this.isExiting.getValue()).booleanValue()) {
                // Each branch uses its own group key, so the remembered slots of the effect branch
                // are not reused by the empty branch.
                composer.startReplaceGroup(1721436120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1719915818);
                boolean selfChanged = composer.changed(this);
                Object effect = composer.rememberedValue();
                if (selfChanged || effect == empty) {
                    effect = new PollingLoopLambda(state, this, null);
                    composer.updateRememberedValue(effect);
                }

                EffectRunner.launch(composer, this, (Function2) effect);
                composer.endGroup(false);
            }
        }

        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Gives the scope a RecomposerTask built from changed, 11 and this tracker, to be used
            // when this group is recomposed.
            scope.block = new RecomposerTask(changed, 11, this);
        }

    }
}
