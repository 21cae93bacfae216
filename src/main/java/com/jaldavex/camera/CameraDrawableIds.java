/*
 * Holds two integer drawable ids as compile-time constants inlined into callers.
 */
package com.jaldavex.camera;

public final class CameraDrawableIds {

	public static final int drawableIdFirst = 2131231171;

	public static final int drawableIdSecond = 2131231172;
}
