/*
 * Action holding a DrawableTarget. callback calls ErrorReporter.report unless the target is a
 * ConfigurableTarget or a PlaceholderTarget. The RequestContext passed to the constructor is not
 * kept.
 */
package unnamed;

public final class ConfigurationGuard implements Action {
    public ConfigurationGuard(RequestContext hit, DrawableTarget argument) {
        state = argument;
    }

    @Override
    public final void callback() {
        DrawableTarget state = this.state;
        if (!(state instanceof ConfigurableTarget)) {
            if (!(state instanceof PlaceholderTarget)) {
                ErrorReporter.report();
            }
        }
    }

    public final DrawableTarget state;
}
