/*
 * Assigns a supplied QuarterViewModel directly to a QuarterScoreView's viewModel field.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

public final class ScoreboardStateInjector {
    public static void injectViewModel(QuarterScoreView instance, QuarterViewModel viewModel) { instance.viewModel = viewModel; }
}
