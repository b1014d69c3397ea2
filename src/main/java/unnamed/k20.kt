/*
 * Gives media3's DataSpec, which describes the URI and range to read, a short alias.
 */
package unnamed

typealias k20 = androidx.media3.datasource.DataSpec
