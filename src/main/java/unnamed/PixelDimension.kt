/*
 * Gives Coil's pixel dimension type a shorter local name; it makes no new type.
 */
package unnamed

typealias PixelDimension = coil.size.Dimension.Pixels
