/*
 * Stores the given ChipsViewModel in the view's viewModel field.
 */
package com.jaldavex.sport.ui.chips;

public final class ChipsGroupViewMembersInjector {
    public static void injectHelper(ChipsGroupView instance, ChipsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
