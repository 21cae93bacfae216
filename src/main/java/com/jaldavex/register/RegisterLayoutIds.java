/*
 * Integer resource identifiers kept as constants, so callers refer to them by field name. The
 * first three are literal values, and the last is copied from the app's R class.
 */
package com.jaldavex.register;

public final class RegisterLayoutIds {
    public static final int layout7f0c0028 = 2131492904;

    public static final int layout7f0c0029 = 2131492905;

    public static final int layout7f0c002f = 2131492911;

    public static final int registerStepLayout = reg.jaldavex.sport.R.integer.register_animation_start_delay;
}
