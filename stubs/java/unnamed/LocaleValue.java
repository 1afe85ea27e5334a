// Stand-in for Compose text's intl Locale: the platform locale.
package unnamed;

public final class LocaleValue {
    public final java.util.Locale platformLocale;

    public LocaleValue(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
