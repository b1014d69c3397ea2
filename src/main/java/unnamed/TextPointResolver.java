/*
 * Chooses a word range when the point has a neighbour on the same line and a single-character
 * range otherwise; empty text always gets the character range.
 */
package unnamed;

public abstract class TextPointResolver {


    public static TextSegment resolveAt(TextLayoutData layout, int point) {
        if (layout.textInfo.text.length() != 0) {
            int line = layout.getLineIndex(point);
            if ((point != 0 && line == layout.getLineIndex(point - 1)) || (point != layout.textInfo.text.plainText.length() && line == layout.getLineIndex(point + 1))) {
                return layout.getWordRange(point);
            }
        }
        return layout.getCharRange(point);
    }
}
