/*
 * Holds a profile's name, version, path and key set, each assigned once in the constructor.
 */
package unnamed;

import java.util.Set;

public final class ProfileConfig {
    public final Set keys;
    public final String name;
    public final String path;
    public final int version;

    public ProfileConfig(String name, int version, String path, Set keys) {
        this.version = version;
        this.name = name;
        this.path = path;
        this.keys = keys;
    }
}
