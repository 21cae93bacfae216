/*
 * Pairs a type string with untyped content, so readers choose the class to cast to from that
 * string.
 */
package app.chat.model;

public class RichMessage {

    public static final String TYPE = "RichMessage";

    private Object mContent;
    private String mTypeIdentifier;

    public RichMessage(String typeIdentifier, Object content) {
        mContent = content;
        mTypeIdentifier = typeIdentifier;
    }

    /**
     * Class.cast throws ClassCastException when the content is not of the given class and returns
     * null for null content.
     */
    public <T> T getContent(Class<T> classOfT) {
        return classOfT.cast(mContent);
    }

    public String getTypeIdentifier() {
        return mTypeIdentifier;
    }
}
