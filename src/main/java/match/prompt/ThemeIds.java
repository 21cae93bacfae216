/*
 * Holds one int theme id constant, assigned once in a static initializer.
 */
package match.prompt;

public final class ThemeIds {
    public static final int themeId;

    static {
        themeId = 2131951630;
    }
}
