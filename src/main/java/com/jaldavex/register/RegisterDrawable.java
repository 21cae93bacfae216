/*
 * Holds two drawable resource IDs as static integer constants.
 */
package com.jaldavex.register;

public final class RegisterDrawable {
    public static final int drawable1 = 2131231778;
    public static final int drawable2 = 2131231779;
}
