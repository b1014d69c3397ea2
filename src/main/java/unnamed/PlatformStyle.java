/*
 * Immutable value holding a single flag, includeFontPadding, with value equality, a shared DEFAULT
 * where the flag is false, and a fixed emoji-support label in its text form.
 */
package unnamed;

public final class PlatformStyle {
    public final boolean includeFontPadding;
    public static final PlatformStyle DEFAULT = new PlatformStyle(false);

    public PlatformStyle() {
        this.includeFontPadding = false;
    }

    public PlatformStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlatformStyle && this.includeFontPadding == ((PlatformStyle) obj).includeFontPadding) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds nothing, so false hashes to 1237 * 31 = 38347 and true to 1231
        // * 31 = 38161.
        return Integer.hashCode(0) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }
}
