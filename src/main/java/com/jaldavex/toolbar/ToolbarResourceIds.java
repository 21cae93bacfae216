/*
 * Two int constants, inlined at compile time into the classes that read them.
 */
package com.jaldavex.toolbar;

public final class ToolbarResourceIds {
    public static final int firstResource = 2131167534;

    public static final int secondResource = 2131167540;

    public ToolbarResourceIds() {
    }
}
