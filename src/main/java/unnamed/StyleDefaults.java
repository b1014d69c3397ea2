/*
 * Publishes DefaultStyleSource.DEFAULT as one shared static default style.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final DefaultStyleSource defaultStyle = DefaultStyleSource.DEFAULT;
}
