package zalneren.com.tvcast4k;

public class Constants {
    // A String.format pattern: %s is where the search terms go.
    public static final String URL_SEARCH_GOOGLE = "https://www.google.com/search?q=%s";
}
