/*
 * Inspects URL strings for WebView navigation: prefix tests pick out the custom, mail and phone
 * schemes, and parseQuery turns a URI query into a key-value map.
 */
package com.jaldavex.androidsportmodule.core.webview;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * Utility methods to inspect URL
 */

class UrlUtils {

    /**
     * Extract the query parameters of the URL.
     *
     * @param url Given URL
     * @return The query parameters
     */
    static HashMap<String, String> parseQuery(String url) throws URISyntaxException {
        final HashMap<String, String> params = new HashMap<>();
        // Throws URISyntaxException for any string java.net.URI rejects; getQuery returns the
        // query in decoded form.
        final URI uri = new URI(url);
        final String query = uri.getQuery();
        // A missing or empty query yields an empty map rather than null.
        if (query == null || query.isEmpty()) {
            return params;
        } else if (!query.contains("&")) {
            // Only the text before a second = is kept as the value, so a=b=c stores a mapped to b;
            // a bare key such as flag maps to an empty string.
            final String[] param = query.split("=");
            params.put(param[0], param.length > 1 ? param[1] : "");
        } else {
            // Example: x=1&y&x=2 gives x mapped to 2 and y mapped to an empty string, because a
            // later duplicate key overwrites the earlier one.
            final String[] parts = query.split("&");
            for (final String part : parts) {
                final String[] param = part.split("=");
                params.put(param[0], param.length > 1 ? param[1] : "");
            }
        }
        return params;
    }

    /**
     * Both custom-scheme checks include ?, so the scheme must be followed directly by a query.
     */
    static boolean isIosUrl(String url) {
        return url != null && url.startsWith("ios://?");
    }

    static boolean isMailUrl(String url) {
        return url != null && url.startsWith("mailto:");
    }

    static boolean isPhoneUrl(String url) {
        return url != null && url.startsWith("tel:");
    }

    static boolean isXamUrl(String url) {
        return url != null && url.startsWith("xam://?");
    }
}
