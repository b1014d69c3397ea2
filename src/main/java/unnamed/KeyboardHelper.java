/*
 * Shows or hides the soft keyboard for a held View and does nothing when that view is null.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    public final View view;

    public KeyboardHelper(View view) {
        this.view = view;
    }

    public void showKeyboard() {
        View view = this.view;
        if (view != null) {
            View focusView;
            // An editor view, or one in edit mode, takes focus itself. Otherwise the window's
            // focused view is used, falling back to the root's android.R.id.content view.
            if (!view.isInEditMode() && !this.view.onCheckIsTextEditor()) {
                focusView = this.view.getRootView().findFocus();
            } else {
                this.view.requestFocus();
                focusView = this.view;
            }
            
            if (focusView == null) {
                focusView = this.view.getRootView().findViewById(android.R.id.content);
            }
            
            // Work is posted only to a view whose window has focus; without one, the call has no
            // effect.
            if (focusView != null && focusView.hasWindowFocus()) {
                focusView.post(new ScheduledTask(18, focusView));
            }
        }
    }

    public void hideKeyboard() {
        View view = this.view;
        if (view != null) {
            // "input_method" is the Context.INPUT_METHOD_SERVICE name, and flag 0 passes no hide
            // options.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }
}
