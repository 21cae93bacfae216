/*
 * Two media source kinds, each paired with the uppercase string getValue() returns.
 */
package app.content.article;

public enum MediaSourceType {
    Picture("PICTURE"),
    Youtube("YOUTUBE")

    ;

    private final String value;

    MediaSourceType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
