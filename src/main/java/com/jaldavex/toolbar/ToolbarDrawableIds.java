/*
 * Holds four int constants; as compile-time constants, they are inlined into any class that reads
 * them.
 */
package com.jaldavex.toolbar;

public final class ToolbarDrawableIds {


    public static final int firstIcon = 2131231149;


    public static final int secondIcon = 2131231194;


    public static final int thirdIcon = 2131231492;

    public static final int fourthIcon = 2131231493;

    public ToolbarDrawableIds() {
    }
}
