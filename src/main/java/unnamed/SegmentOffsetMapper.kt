package unnamed

// Pairs each item index of a line with the constraints for its slot offset
class SegmentOffsetMapper(private val source: SegmentSource, private val calculator: DurationCalculator) : (Int) -> List<Pair<Int, Constraints>> {
    override fun invoke(page: Int): List<Pair<Int, Constraints>> {
        val seg = source.groupAt(page)
        var group = seg.firstIndex
        var offset = 0
        return buildList {
            for (segment in seg.segments) {
                val dur = segment.span.toInt()
                // Offsets accumulate the spans: spans 2 and 3 give offsets 0 and 2 for consecutive
                // item indexes.
                val start = calculator.calculate(offset, dur)
                add(group to Constraints(start))
                group++
                offset += dur
            }
        }
    }
}
