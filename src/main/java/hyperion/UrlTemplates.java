/*
 * Fills a route template by plain text substitution.
 */
package hyperion;

/** Fills navigation route templates such as "custom_tabs_content/{index}". */
public final class UrlTemplates {
    /** template with every occurrence of key replaced by value. */
    public static String replaceTemplate(String template, String key, String value) {
        // String.replace swaps every literal match without regex, so the key must include the
        // braces. For example, ("custom_tabs_content/{index}", "{index}", "3") gives
        // "custom_tabs_content/3". A null key or value throws NullPointerException.
        return template.replace(key, value);
    }
}
