/*
 * Stores the given ToolbarViewModel in the simple toolbar's viewModel field.
 */
package com.jaldavex.toolbar;

public final class JaldavexSimpleToolbarMembersInjector {
    public static void injectListener(JaldavexSimpleToolbar instance, ToolbarViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
