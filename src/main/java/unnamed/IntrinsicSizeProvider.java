/*
 * Reports min and max intrinsic widths and heights for a ContentPadding; two of the methods also
 * take a LayoutOrientation.
 */
package unnamed;

public interface IntrinsicSizeProvider {
    int getMaxIntrinsicWidth(ContentPadding size);
    int getMinIntrinsicHeight(ContentPadding size);
    int getMinIntrinsicWidth(ContentPadding size, LayoutOrientation orientation);
    int getMaxIntrinsicHeight(ContentPadding size, LayoutOrientation orientation);
}
