/*
 * Acts as an RxJava Consumer that passes each emitted integer to the static updateTimeFromFeed of
 * the football light scoreboard view it was built with.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import io.reactivex.functions.Consumer;

public final class FootballScoreboardLightUpdater implements Consumer<Integer> {
    public final FootballScoreboardLightView view;

    public FootballScoreboardLightUpdater(FootballScoreboardLightView view) {
        this.view = view;
    }

    @Override
    public final void accept(Integer secondEvent) {
        // The value is unboxed here, so a null emission throws NullPointerException before the
        // view is reached.
        FootballScoreboardLightView.updateTimeFromFeed(this.view, secondEvent.intValue());
    }
}
