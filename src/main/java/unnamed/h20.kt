/*
 * Gives media3's DataSource, which opens a DataSpec and reads bytes, a short alias.
 */
package unnamed

typealias h20 = androidx.media3.datasource.DataSource
