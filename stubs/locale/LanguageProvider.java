// Stand-in for OneSignal's LanguageProvider (OneSignal is not served).
package locale;

public interface LanguageProvider {
    String languageCode();
}
