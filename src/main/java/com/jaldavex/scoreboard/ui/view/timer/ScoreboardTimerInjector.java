/*
 * Assigns the given view model directly to a ScoreboardTimerView's viewModel field.
 */
package com.jaldavex.scoreboard.ui.view.timer;

public final class ScoreboardTimerInjector {
  public static void injectStatus(ScoreboardTimerView instance, ScoreboardTimerViewModel status) {
    instance.viewModel = status;
  }
}
