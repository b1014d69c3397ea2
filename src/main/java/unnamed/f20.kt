/*
 * Gives media3's DataSource.Factory, which creates data sources, a short alias.
 */
package unnamed

typealias f20 = androidx.media3.datasource.DataSource.Factory
