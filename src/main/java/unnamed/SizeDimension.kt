/*
 * Lets code name Coil's size Dimension type as SizeDimension here.
 */
package unnamed

typealias SizeDimension = coil.size.Dimension
