/*
 * Produces string ids from an arithmetic sequence, each prefixed with endOffset and a slash unless
 * endOffset is Integer.MIN_VALUE. Integer.MIN_VALUE in lastId also marks that no id exists yet.
 */
package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int start;
    public final int step;
    public int lastId;
    public String currentId;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int endOffset, int start, int step) {
        this.prefix = endOffset != Integer.MIN_VALUE ? endOffset + "/" : "";
        this.start = start;
        this.step = step;
        this.lastId = Integer.MIN_VALUE;
        this.currentId = "";
    }

    public final void generateNewId() {
        int newId = this.lastId;
        // The first call yields start and later calls add step; with endOffset 3, start 5, step 2,
        // currentId goes "3/5", "3/7", "3/9".
        this.lastId = newId == Integer.MIN_VALUE ? this.start : newId + this.step;
        this.currentId = this.prefix + this.lastId;
    }

    public final void checkGenerated() {
        if (this.lastId != Integer.MIN_VALUE) {
            return;
        }
        // Reached only while generateNewId has never run.
        CoroutineGuard.throwIllegalState("generateNewId() must be called before retrieving ids.");
    }
}
