/*
 * Gives media3's TransferListener, which hears data-transfer events, a short alias.
 */
package unnamed

typealias g03 = androidx.media3.datasource.TransferListener
