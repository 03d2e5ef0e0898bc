package countrypicker

/**
 * A country of the phone field: its ISO code in lower case ("br"), its calling code ("+55") and
 * its name.
 */
data class Country(
    val countryCode: String,
    val countryPhoneCode: String,
    val countryName: String,
)
