/*
 * One Disposable class whose dispose() behaviour is picked by the kind given at construction,
 * which also fixes how target is cast. Depending on kind, it unregisters an activity-result key,
 * runs a callback, dismisses a dialog or popup, removes a compose view through its window manager,
 * cancels each entry of a list, clears a reference, or calls a paginator's b() repeatedly. Kinds 0
 * to 9 each have their own case, and any other kind treats target as a SenderState. A kind that
 * does not match the target's real type fails with ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.quavato.plus.R;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class TypedDisposable implements Disposable {
    public final Object target;
    public final int kind;

    public TypedDisposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        Object unit = null;
        switch (kind) {
            case 0: {
                // A null fragment leaves unit null, which leads to CoroutineGuard.j with the
                // launcher-not-initialized message.
                ActivityResultFragment fragment = ((ActivityResultHolder) target).a;
                if (fragment != null) {
                    ActivityResultRegistry registry = fragment.W;
                    String key = fragment.X;
                    Bundle pendingSaved = registry.g;
                    LinkedHashMap pendingResults = registry.f;
                    key.getClass();
                    // The request-code mapping is removed only when the key is absent from d; e
                    // and the pending results are cleared either way.
                    if (!registry.d.contains(key)) {
                        Integer requestCode = (Integer) registry.b.remove(key);
                        if (requestCode != null) {
                            registry.a.remove(requestCode);
                        }
                    }
                    registry.e.remove(key);
                    // Pending results are logged and removed from both the in-memory map and the
                    // saved Bundle for this key.
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", CodeUtils.l("Dropping pending result for request ", key, ": ").append(pendingResults.get(key)).toString());
                        pendingResults.remove(key);
                    }
                    if (pendingSaved.containsKey(key)) {
                        ActivityResult pendingSavedResult = null;
                        // On API 34 and above the typed lookup goes through
                        // ActivityResultCompat.c. Below that, the untyped getParcelable result is
                        // kept only if it is an ActivityResult; otherwise null is logged.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pendingSavedResult = (ActivityResult) ActivityResultCompat.c(key, pendingSaved);
                        } else {
                            Class cls = ActivityResult.class;
                            Parcelable parcelable = pendingSaved.getParcelable(key);
                            if (cls.isInstance(parcelable)) {
                                pendingSavedResult = (ActivityResult) parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingSavedResult);
                        pendingSaved.remove(key);
                    }
                    // If c still has an entry for the key, CoroutineGuard.c() runs and the break
                    // skips the uninitialized-launcher check, even though unit is still null.
                    if (registry.c.get(key) != null) {
                        CoroutineGuard.c();
                        break;
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    CoroutineGuard.j("Launcher has not been initialized");
                    break;
                }
                break;
            }
            case 1: {
                ((Callback2) target).a.invoke();
                break;
            }
            case 2: {
                DialogHolder holder = (DialogHolder) target;
                holder.dismiss();
                holder.p.d();
                break;
            }
            case 3: {
                ComposeView view = (ComposeView) target;
                view.d();
                // The lifecycle-owner tag is cleared after d() and before the view is removed from
                // the window manager.
                view.setTag(R.id.view_tree_lifecycle_owner, null);
                view.w.removeViewImmediate(view);
                break;
            }
            case 4:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancel() calls that change
                // the list do not disturb the loop.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((CancellableList) target).b) {
                    cancellable.cancel();
                }
                break;
            case 5: {
                Reporter reporter = (Reporter) target;
                reporter.j();
                break;
            }
            case 6: {
                ((ClearableRef) target).d = null;
                break;
            }
            case 7: {
                ((ClearableRefHolder) target).c = null;
                break;
            }
            case 8: {
                Paginator paginator = (Paginator) target;
                // The count is read once, so b() runs exactly as many times as j() returned at the
                // start, even if b() changes it.
                int count = paginator.d.j();
                for (int i = 0; i < count; i++) {
                    paginator.b();
                }
                break;
            }
            case 9: {
                PopupHolder holder = (PopupHolder) target;
                holder.dismiss();
                holder.p.d();
                break;
            }
            default:
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((SenderState) target).b) {
                    cancellable.cancel();
                }
                break;
        }
    }
}
