package betting.live;

public final class ThemeAttrs {
    /**
     * Because it is assigned in a static block, this is not a compile-time constant and callers
     * cannot inline it.
     */
    public static final int themeAttr;

    static {
        themeAttr = 2130772027;
    }
}
