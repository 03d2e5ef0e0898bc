// Stand-in for Compose ui-text's AndroidLocale (an invented name): the platform locale.
package locale

import java.util.Locale

data class AppLocale(val javaLocale: Locale)
