/*
 * Contract for objects that release their held resources on request.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
