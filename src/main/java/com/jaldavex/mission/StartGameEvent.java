/*
 * Holds five R.animator ids for the flip_* animators as static final ints, and its private
 * constructor blocks instantiation from outside.
 */
package com.jaldavex.mission;

import reg.jaldavex.sport.R;

public final class StartGameEvent {
    public static final int flipShowing = R.animator.flip_showing;
    public static final int flipHiding = R.animator.flip_hiding;
    public static final int flipBoth = R.animator.flip_both;
    public static final int flipHidingForeground = R.animator.flip_hiding_foreground;
    public static final int flipShowingForeground = R.animator.flip_showing_foreground;

    private StartGameEvent() {
    }
}
