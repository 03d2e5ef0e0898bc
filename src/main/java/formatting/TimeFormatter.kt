package formatting

/** A player's time label: "m:ss", or "h:mm:ss" from an hour on (90000 ms gives "1:30"). */
object TimeFormatter {
    fun format(ms: Long): String {
        val total = ms.coerceAtLeast(0) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
