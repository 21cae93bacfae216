/*
 * Two int constants, inlined at compile time into the classes that read them.
 */
package com.jaldavex.toolbar;

public final class ToolbarStringIds {
    
    public static final int firstString = 2131624301;


    public static final int secondString = 2131624302;
    
    public ToolbarStringIds() {
    }
}
