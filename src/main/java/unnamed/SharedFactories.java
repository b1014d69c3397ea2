/*
 * Holds process-wide shared instances created once at class load: three ConfigurationHolder
 * objects built with 3, 4 and 5, and one FixedScale. Every reader shares these same objects.
 */
package unnamed;

public final class SharedFactories
{
    public static final ConfigurationHolder sharedPoolSmall;
    public static final ConfigurationHolder sharedPoolMedium;
    public static final ConfigurationHolder sharedPoolLarge;
    public static final FixedScale sharedHelper;

    static {
        sharedPoolSmall = new ConfigurationHolder(3);
        sharedPoolMedium = new ConfigurationHolder(4);
        sharedPoolLarge = new ConfigurationHolder(5);
        sharedHelper = new FixedScale();
    }
}
