/*
 * Picks a random-access transformed view for a non-null source and a sequential one for null.
 */
package unnamed

import java.util.AbstractList

fun transformedList(source: SourceList?, transform: ListTransform): AbstractList<*> {
    if (source != null) {
        return RandomAccessTransformedList(source, transform)
    }
    return SequentialTransformedList(source, transform)
}
