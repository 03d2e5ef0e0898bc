// Stand-in for Compose ui-text's intl.Locale (an invented name): wraps its platform locale.
package locale

data class LocaleEntry(val platformLocale: AppLocale)
