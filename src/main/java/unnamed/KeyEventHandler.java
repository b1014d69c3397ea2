/*
 * Adds key-down and key-up handling, each returning a boolean, to the ComposeViewHost contract.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends ComposeViewHost
{
    boolean onKeyDown(final KeyEvent p0);
    
    boolean onKeyUp(final KeyEvent p0);
}
