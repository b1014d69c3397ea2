/*
 * Plain mutable holder of a count, a flag and a value, with no behaviour of its own.
 */
package unnamed;

public final class MutableState2 {
    public int count;
    public boolean flag;
    public Object value;
}
