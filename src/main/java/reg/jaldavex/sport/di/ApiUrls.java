/*
 * Holds the base URLs the network layer uses: each getter returns one hard-coded default unless a
 * single shared override string is set, and then every getter except getXsellPath returns that
 * override. The only state is one static field, written through setOverrideBaseUrl and read by all
 * the getters. Calls may come in any order, and each getter reflects the field as it is at call
 * time.
 */
package reg.jaldavex.sport.di;

public final class ApiUrls {
    // When set, replaces every default below.
    private static String overrideBaseUrl;
    /**
     * The only instance the private constructor allows; every member is static, so no method needs
     * it.
     */
    public static final ApiUrls INSTANCE = new ApiUrls();

    private ApiUrls() {}

    public static void setOverrideBaseUrl(String url) {
        overrideBaseUrl = url;
    }

    public static final String getApiUrl() {
        // Reading the field once into a local keeps the null test and the returned value on the
        // same read, so a concurrent change cannot slip between them.
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://apif.wagerhub.example/api/" : overrideBaseUrl;
    }

    public static final String getCasinoApiUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://casinoapi.wagergroup.example/api/" : overrideBaseUrl;
    }

    public static final String getCdnUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://static.wagerhub-cdn.example/dam/wagerhub/" : overrideBaseUrl;
    }

    public static final String getCoreUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://core.wagerhub.example/" : overrideBaseUrl;
    }

    public static final String getGlobalApiUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://globalapi.wagerhub.example/api/" : overrideBaseUrl;
    }

    public static final String getHealthUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://health.cdn.wagergroup.example/" : overrideBaseUrl;
    }

    public static final String getXsellPath() {
        // A path under the mobile URL, which the override already replaces: it stays the same.
        return "/content/spo_XSELL3";
    }

    public static final String getPokerApiUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://pokerplaytechapi.wagergroup.example/api/" : overrideBaseUrl;
    }

    public static final String getSportApiUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://sportapi.wagerhub.example/api/" : overrideBaseUrl;
    }

    public static final String getOfferApiUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://offer.cdn.wagergroup.example/api/" : overrideBaseUrl;
    }

    public static final String getMobileUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://m.wagerhub.example/" : overrideBaseUrl;
    }

    /** The live streams' services (the event's stream, the client IP, the provider's signed stream). */
    public static final String getStreamingUrl() {
        String overrideBaseUrl = ApiUrls.overrideBaseUrl;
        return overrideBaseUrl == null ? "https://streaming-ip.example/" : overrideBaseUrl;
    }
}
