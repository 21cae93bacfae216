/*
 * Lists the HTTP header names the network layer uses, each constant carrying its literal header
 * string.
 */
package network;

public enum HeaderKey {
    JWT ("X-CLIENT"),
    IS_PUBLIC ("isPublic"),
    IS_CDN("isCdn"),
    APP_ID ("APP_ID"),
    CHANNEL_ID ("CHANNEL_ID"),
    USER_AGENT ("User-Agent"),
    FUSION ("x-v2model-test"),
    FUSION_LEGACY ("x-legacy"),
    ACCEPT ("Accept");

    HeaderKey(String key) {
        this.key = key;
    }

    private final String key;

    /**
     * Returns the literal header name, such as "X-CLIENT" for JWT; the constant's name and its key
     * differ for several entries.
     */
    public final String getKey() {
        return key;
    }
}
