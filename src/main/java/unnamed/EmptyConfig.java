/*
 * A stateless singleton: any two EmptyConfig objects compare equal and hash to zero. Loading the
 * class also calls ConfigMode.create with 0, 1 and 2.
 */
package unnamed;

public final class EmptyConfig {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    static {
        ConfigMode.create(0);
        ConfigMode.create(1);
        ConfigMode.create(2);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyConfig)) {
            return false;
        }
        int mode = ConfigMode.defaultMode;
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
