// Stand-in for Compose ui-text's intl.LocaleList (an invented name): its locales.
package locale

data class AppLocaleList(val localeList: List<LocaleEntry>)
