/*
 * Interface joining List and Collection, with no members of its own.
 */
package unnamed

interface ReadOnlyList<T> : List<T>, Collection<T>
