/*
 * Plain mutable holder pairing a block, its value, job and scope with done and pending flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedTask {
    public Function2 block;
    public Object value;
    public CollectedFlow job;
    public CoroutineScope2 scope;
    public boolean isDone;
    public boolean isPending;
}
