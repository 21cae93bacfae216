/*
 * Holds four integer color ids as compile-time constants, which the compiler copies into callers.
 */
package com.jaldavex.camera;

public final class CameraColorIds {

	public static final int colorIdFirst = 2131623970;

	public static final int colorIdSecond = 2131624139;

	public static final int colorIdThird = 2131624155;

	public static final int colorIdFourth = 2131624182;
}
