/*
 * Two video origins, each paired with the uppercase string that getValue() returns.
 */
package app.content.article;

public enum VideoOrigin {
    Internal("INTERNAL"),
    External("EXTERNAL")

    ;

    private final String value;

    VideoOrigin(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
