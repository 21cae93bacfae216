package betting.live;

import reg.jaldavex.sport.R;

public final class ThemeAttrs {
    /**
     * Because it is assigned in a static block, this is not a compile-time constant and callers
     * cannot inline it.
     * The code names an anim here by number (0x7f01003b, the cash-out success recap's animation),
     * but Debian's aapt keeps type 0x01 for attr ("First type is not attr!" for any other type
     * pinned there), so it can't be pinned and comes from R: the scale and fade-in of the tree.
     */
    public static final int themeAttr;

    static {
        themeAttr = R.anim.scale_fade_in;
    }
}
