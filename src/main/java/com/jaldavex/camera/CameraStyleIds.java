package com.jaldavex.camera;

/**
 * This constant is inlined into callers at compile time, so changing the value requires
 * recompiling every user. The camera's navigation graph: the literal id (0x7f110001) named a
 * navigation resource type, which this build's aapt has not (graphs are xml resources here).
 */
public final class CameraStyleIds {

	public static final int styleId = reg.jaldavex.sport.R.xml.camera_navigation;
}
