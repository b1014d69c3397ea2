/*
 * Mutable pair of a time and a float reading, with value equality and a readable text form.
 */
package unnamed;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime otherPoint = (DataPointAtTime) other;
        if (this.time != otherPoint.time) {
            return false;
        }
        // Float.compare makes NaN equal NaN and keeps 0.0 distinct from -0.0, which stays
        // consistent with the Float.hashCode used below.
        return Float.compare(this.dataPoint, otherPoint.dataPoint) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    public final String toString() {
        return CodeUtils.appendFloatChar(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}
