/*
 * Groups a media source, a component cache and a component session into one holder whose three
 * fields are final and set once in the constructor.
 */
package unnamed;

public final class ComponentBundle {
    public final ComponentCache cache;
    public final ComponentSession session;
    public final MediaSource source;

    public ComponentBundle(MediaSource mediaSource, ComponentCache componentCache, ComponentSession componentSession) {
        this.source = mediaSource;
        this.cache = componentCache;
        this.session = componentSession;
    }
}
