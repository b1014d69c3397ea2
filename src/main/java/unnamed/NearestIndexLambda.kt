/*
 * Picks one end of the range that layout.k returns for targetIndex and passes it to owner.a. The
 * Long packs the start in its high 32 bits and the end in its low 32 bits, so 0x0000000500000009
 * gives start 5 and end 9. Each end whose layout.e value differs from lineIndex is replaced, using
 * lineCount - 1 once lineIndex reaches lineCount.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NearestIndexLambda(
    @JvmField val owner: ui2,
    @JvmField val targetIndex: Int,
    @JvmField val anchorIndex: Int,
    @JvmField val config: ai,
    @JvmField val itemCountLazy: Lazy<*>
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val owner = this.owner
        val layout = owner.d
        val lineIndex = (itemCountLazy.value as Number).toInt()
        val config = this.config
        val reversed = config.b
        val crossed = config.d() == 1
        val target = targetIndex
        val range = layout.k(target)
        var start = (range shr 32).toInt()
        val startLine = layout.e(start)
        val lineCount = layout.b.f
        // Clamp the range start to the requested line.
        if (startLine != lineIndex) {
            start = if (lineIndex >= lineCount) {
                layout.h(lineCount - 1)
            } else {
                layout.h(lineIndex)
            }
        }
        var end = (range and 0xffffffffL).toInt()
        // Clamp the range end to the requested line.
        if (layout.e(end) != lineIndex) {
            end = if (lineIndex >= lineCount) {
                layout.d(lineCount - 1, false)
            } else {
                layout.d(lineIndex, false)
            }
        }
        val anchor = anchorIndex
        if (start == anchor) {
            return owner.a(end)
        }
        if (end == anchor) {
            return owner.a(start)
        }
        // When neither end equals anchorIndex, reversed xor crossed decides: if true, end is
        // chosen only when target > end; if false, end is chosen when target >= start.
        return owner.a(if (if (reversed xor crossed) target > end else target >= start) end else start)
    }
}
