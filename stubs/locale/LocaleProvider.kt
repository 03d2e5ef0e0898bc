// Stand-in for Compose ui-text's PlatformLocaleDelegate (an invented name).
package locale

interface LocaleProvider {
    fun getDefaultLocales(): AppLocaleList

    fun parseLocale(tag: String): AppLocale
}
