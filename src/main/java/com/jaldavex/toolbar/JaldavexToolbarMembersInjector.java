/*
 * Two field setters for JaldavexToolbar: one stores a ToolbarListener as navigator, the other
 * stores a ToolbarViewModel2 as viewModel.
 */
package com.jaldavex.toolbar;

public final class JaldavexToolbarMembersInjector {
    public static void injectCallbacks(JaldavexToolbar instance, ToolbarListener navigator) {
        instance.navigator = navigator;
    }

    public static void injectStyle(JaldavexToolbar instance, ToolbarViewModel2 viewModel) {
        instance.viewModel = viewModel;
    }
}
