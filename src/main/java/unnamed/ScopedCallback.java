/*
 * Holds an ActivityResultRegistry owner, a string key stored as label, and a
 * ComposableLambdaFactory handler.
 */
package unnamed;

public final class ScopedCallback extends BitmapConfigUtil {
    public final ComposableLambdaFactory handler;
    public final String label;
    public final ActivityResultRegistry owner;

    public ScopedCallback(ActivityResultRegistry owner, String key, ComposableLambdaFactory registrar) {
        this.owner = owner;
        this.label = key;
        this.handler = registrar;
    }
}
