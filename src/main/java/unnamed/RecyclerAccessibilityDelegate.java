/*
 * An accessibility delegate for recycler items that routes each callback to a per-view delegate
 * from a weak map when one is registered, or otherwise to the original delegate or the superclass.
 * Node info setup and action handling first check the wrapped RecyclerView: when I() is true or
 * there is no layout manager, they skip the layout manager and per-view handling entirely.
 * Otherwise the layout manager fills in node info before the per-view delegate runs. Callbacks
 * read the map but never write it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends ViewAccessDelegate {
    /**
     * Weak keys let an entry vanish once its view is no longer strongly reachable, so recycled
     * views do not stay alive through this map.
     */
    public final WeakHashMap delegates = new WeakHashMap();
    public final RecyclerWrapper wrapper;

    public RecyclerAccessibilityDelegate(RecyclerWrapper recyclerWrapper) {
        this.wrapper = recyclerWrapper;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        // With no per-view delegate, this calls originalDelegate directly instead of super.
        return viewAccessDelegate != null ? viewAccessDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeCompat getAccessibilityNodeProvider(View view) {
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        // The fallback is super here, so an item with no per-view delegate gets the superclass's
        // provider.
        return viewAccessDelegate != null ? viewAccessDelegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        if (viewAccessDelegate != null) {
            viewAccessDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper accessibilityNodeWrapper) {
        ViewAccessDelegate viewAccessDelegate;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeWrapper.info;
        RecyclerWrapper recyclerWrapper = this.wrapper;
        RecyclerView recyclerView = recyclerWrapper.recyclerView;
        RecyclerView recyclerView2 = recyclerWrapper.recyclerView;
        // Both local RecyclerView references read the same field, so the check and the later
        // layout manager call use one view.
        boolean I = recyclerView.I();
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        // In this state only the original delegate fills the node, and the layout manager and
        // per-view delegate are skipped.
        if (I || recyclerView2.getLayoutManager() == null) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        } else {
            // The layout manager writes into the node through the wrapper first; the per-view or
            // original delegate then adds to what it wrote.
            recyclerView2.getLayoutManager().Q(view, accessibilityNodeWrapper);
            viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
            if (viewAccessDelegate != null) {
                viewAccessDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeWrapper);
            } else {
                // The original delegate receives the raw AccessibilityNodeInfo from the wrapper,
                // not the wrapper itself.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
            }
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        if (viewAccessDelegate != null) {
            viewAccessDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup is keyed by the parent group, not the child view that raised the event.
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(viewGroup);
        return viewAccessDelegate != null ? viewAccessDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        RecyclerWrapper recyclerWrapper = this.wrapper;
        RecyclerView recyclerView = recyclerWrapper.recyclerView;
        RecyclerView recyclerView2 = recyclerWrapper.recyclerView;
        // When this check holds, the action goes straight to super, and the per-view delegate is
        // not asked.
        if (recyclerView.I() || recyclerView2.getLayoutManager() == null) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        if (viewAccessDelegate != null) {
            // A true result from the per-view delegate ends the method; false falls through to the
            // final false without asking super.
            if (viewAccessDelegate.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
        } else if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        LayoutManagerState layoutManagerState = recyclerView2.getLayoutManager().b.l;
        // Returns false when neither the per-view delegate nor super handled the action.
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        if (viewAccessDelegate != null) {
            // A registered per-view delegate takes the place of the superclass call.
            viewAccessDelegate.sendAccessibilityEvent(view, i);
        } else {
            super.sendAccessibilityEvent(view, i);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        ViewAccessDelegate viewAccessDelegate = (ViewAccessDelegate) this.delegates.get(view);
        if (viewAccessDelegate != null) {
            viewAccessDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
