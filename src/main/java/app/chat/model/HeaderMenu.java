package app.chat.model;

/**
 * A chat menu under a header (the "ChatWindowMenu" rich message); the header may be null.
 */
public class HeaderMenu extends Menu {
    private final String mHeader;

    public HeaderMenu(String header) {
        mHeader = header;
    }

    public String getHeader() {
        return mHeader;
    }
}
