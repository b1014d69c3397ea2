/*
 * A Runnable that reports a font-initialisation outcome to a copy of a list of FontInitCallback
 * objects. In mode 1, each callback's loaded state is set to true and its owner's load state to a
 * true BooleanState. In any other mode, each owner's load state is reset to AddIcons.notLoaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackNotifier implements Runnable {
    public final ArrayList callbacks;
    public final int mode;

    public InitCallbackNotifier(List callbacks2, int mode2, Throwable error) {
        ComposeUiHelpers.requireNotNullOrThrow(callbacks2, "initCallbacks cannot be null");
        // Copying means later changes to the caller's list do not affect what run iterates.
        this.callbacks = new ArrayList(callbacks2);
        this.mode = mode2;
    }

    @Override
    public final void run() {
        int i = 0;
        if (this.mode != 1) {
            int size = this.callbacks.size();
            while (i < size) {
                ((FontInitCallback) this.callbacks.get(i)).owner.loadState = AddIcons.notLoaded;
                i++;
            }
            return;
        }
        int size2 = this.callbacks.size();
        while (i < size2) {
            FontInitCallback callback = (FontInitCallback) this.callbacks.get(i);
            callback.loaded.setValue(Boolean.TRUE);
            callback.owner.loadState = new BooleanState(true);
            i++;
        }
    }
}
