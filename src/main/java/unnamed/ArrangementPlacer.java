/*
 * Computes item positions along one axis by writing each item's start offset into outPositions, in
 * the same order as sizes. The items are packed with no gaps, either against the end or against
 * the start of the total size, and toString names those two modes.
 */
package unnamed;

public final class ArrangementPlacer implements VerticalArranger {

    public final int kind;

    public ArrangementPlacer(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    // Kind 0 packs the items against the end, any other kind against the start
    @Override
    public void arrange(ScreenDensity density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.kind) {
            case 0: {
                int sumOfSizes = 0;
                for (int size : sizes) {
                    sumOfSizes += size;
                }
                // Leftover space goes before the first item. For example, totalSize 100 with sizes
                // 20 and 30 gives a sum of 50, so the positions are 50 and 70; if the sizes add up
                // to more than totalSize, the first offset is negative.
                int offset = totalSize - sumOfSizes;
                int lastIndex = sizes.length;
                int index = 0;
                while (index < lastIndex) {
                    int eachSize = sizes[index];
                    int offset2 = offset;
                    outPositions[index] = offset2;
                    offset = offset2 + eachSize;
                    index++;
                }
                return;
            }
            default: {
                // Start mode: sizes 20 and 30 give positions 0 and 20. In both modes outPositions
                // must hold at least sizes.length entries.
                int offset = 0;
                int length = sizes.length;
                int index = 0;
                while (index < length) {
                    int size = sizes[index];
                    int offset2 = offset;
                    outPositions[index] = offset2;
                    offset = offset2 + size;
                    index++;
                }
            }
        }
    }
}
