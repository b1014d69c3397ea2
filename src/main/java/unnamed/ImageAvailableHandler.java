/*
 * Acts as the handler for a dynamic proxy. When the proxied onImageAvailable is called, it hands
 * that call's second argument, a Bitmap, to a runnable posted on the owner's handler. Every other
 * method does nothing, and every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final ImageReceiver owner;

    public ImageAvailableHandler(final ImageReceiver owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // The bitmap must be the second argument; any other type there fails the cast before
            // anything is posted.
            final Bitmap bitmap = (Bitmap) args[1];
            final ImageReceiver owner = this.owner;
            // Work runs on whatever thread owns the handler, not on the thread that called the
            // proxy.
            owner.handler.post(new IndexedRunnable(9, owner, bitmap));
        }
        return null;
    }
}
