/*
 * Contract that creates an Action from a request context and drawable target.
 */
package unnamed;

public interface SessionFactory {
    public static final DefaultSessionFactory DEFAULT = new DefaultSessionFactory();

    Action create(RequestContext requestContext, DrawableTarget drawableTarget);
}
