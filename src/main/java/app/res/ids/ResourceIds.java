package app.res.ids;

/**
 * These are compile-time constants, so callers inline them. Changing a value requires recompiling
 * every user.
 */
public final class ResourceIds {
    public static final int ICON_ID = 2131624494;
    public static final int SUBTITLE_ID = 2131624495;
    public static final int TITLE_ID = 2131624496;
}
