package app.phone

/**
 * Offsets of a formatted phone number: toTransformed[i] is where the i-th typed digit stands in the
 * formatted text, toOriginal[j] is the typed position of formatted position j, each with one extra
 * entry for the end of the text.
 */
class PhoneOffsets(
    val toTransformed: List<Int>,
    val toOriginal: List<Int>,
    val formatted: String?,
)
