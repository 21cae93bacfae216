package com.jaldavex.camera;

/**
 * This constant is inlined into callers at compile time, so changing the value requires
 * recompiling every user.
 */
public final class CameraStyleIds {

	public static final int styleId = 2131820545;
}
