/*
 * Declares one accessor that returns the host's JaldavexToolbar.
 */
package com.jaldavex.toolbar;

public interface ToolbarHost {

    JaldavexToolbar getToolbar();
}
