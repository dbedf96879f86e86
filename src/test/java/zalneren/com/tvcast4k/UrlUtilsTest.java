package zalneren.com.tvcast4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {
    @Test
    public void typedTextBecomesUrl() {
        assertTrue(UrlUtils.isUrl("example.com"));
        assertTrue(UrlUtils.isUrl("about:blank"));
        // Text with spaces counts as a search query, not a URL.
        assertFalse(UrlUtils.isUrl("cast to tv"));
        assertEquals("http://example.com", UrlUtils.checkUrl("example.com"));
        assertEquals("https://example.com", UrlUtils.checkUrl("https://example.com"));
        assertEquals("about:blank", UrlUtils.checkUrl("about:blank"));
        assertEquals("", UrlUtils.checkUrl(""));
    }

    @Test
    public void searchUrlFillsSavedPattern() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("https://www.google.com/search?q=cats", UrlUtils.getSearchUrl(context, "cats"));
        // commit writes synchronously, so the next getSearchUrl call already sees the saved
        // pattern.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("GeneralSearchUrl", "https://search.example/?q=%s").commit();
        assertEquals("https://search.example/?q=cats", UrlUtils.getSearchUrl(context, "cats"));
    }
}
