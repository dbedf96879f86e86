/*
 * Static helpers that tell whether typed text is a URL, build a search URL from a stored template,
 * and add a default scheme to bare addresses.
 */
package zalneren.com.tvcast4k;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UrlUtils {
    /**
     * Any text with a dot counts as a URL, so "a.b" passes while "hello" does not; null input
     * throws.
     */
    public static boolean isUrl(final String string) {
        return string.equals("about:blank")
                || string.equals("about:start")
                || string.contains(".");
    }

    public static String getSearchUrl(final Context context, final String searchTerms) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final String currentSearchUrl = preferences.getString("GeneralSearchUrl", Constants.URL_SEARCH_GOOGLE);
        // The stored value is used as a format string and the search terms are inserted as given,
        // with no URL encoding.
        return String.format(currentSearchUrl, searchTerms);
    }

    // Prepends "http://" when the url has no known scheme or about: prefix.
    public static String checkUrl(final String url) {
        return url != null &&
                url.length() > 0 &&
                !url.startsWith("http://") &&
                !url.startsWith("https://") &&
                !url.startsWith("file://") &&
                !url.startsWith("about:blank") &&
                !url.startsWith("about:start") ? "http://" + url : url;
    }
}
