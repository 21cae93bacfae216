/*
 * Writes the given AnimatedScoreboardViewModel into the scoreboard's viewModel field, replacing
 * any earlier value.
 */
package com.jaldavex.sport.ui.animatedscoreboard;

public final class AnimatedScoreboardMembersInjector {
    public static void injectListener(AnimatedScoreboard instance, AnimatedScoreboardViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
