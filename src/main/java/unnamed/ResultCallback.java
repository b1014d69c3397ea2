/*
 * Single-method callback that receives an UpdateResult and returns nothing.
 */
package unnamed;

public abstract interface ResultCallback {
    public abstract void accept(UpdateResult updateResult);
}
