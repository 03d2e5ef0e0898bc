// media3's Util under a second invented name: the same stand-in as mediautil.AndroidUtil.
package util

typealias AndroidUtil = mediautil.AndroidUtil
