// Joins the invented name util.NetworkTypeObserver to media3's public NetworkTypeObserver.
package util

typealias NetworkTypeObserver = androidx.media3.common.util.NetworkTypeObserver
