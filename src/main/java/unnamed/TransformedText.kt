/*
 * Holds a dd text value together with its kq1 offset mapping.
 */
package unnamed

data class TransformedText(
    val text: dd,
    val offsetMapping: kq1,
)
