/*
 * Color resource IDs for registration: four held as literal numbers and three read from the app's
 * R.color class.
 */
package com.jaldavex.register;

public final class RegisterColor {
    public static final int color1 = 2131099691;
    public static final int color2 = 2131099700;
    public static final int color3 = 2131100359;
    public static final int color4 = 2131100361;
    public static final int markerColor = reg.jaldavex.sport.R.color.registerMarker;
    public static final int link = reg.jaldavex.sport.R.color.registerLink;
    public static final int HIGHLIGHT = reg.jaldavex.sport.R.color.registerHighlight;
}
