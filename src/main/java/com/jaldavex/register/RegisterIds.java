package com.jaldavex.register;

/**
 * Compile-time constant inlined into callers, so changing it needs a recompile of every user.
 */
public final class RegisterIds {
    public static final int registerId = 2131296257;
    // part register
    public static final int markerTypeface = reg.jaldavex.sport.R.font.marker_font;
}
