/*
 * Wraps a view that is itself a NoContestantScoreboard, casting it after a null check; no child
 * views are looked up and there is no inflate method.
 */
package app.ui.scoreboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.scoreboard.ui.view.NoContestantScoreboard;

import java.util.Objects;

public final class NoContestantScoreboardBinding implements ViewBinding {
    @NonNull
    private final NoContestantScoreboard rootView;

    private NoContestantScoreboardBinding(@NonNull NoContestantScoreboard rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static NoContestantScoreboardBinding bind(@NonNull View rootView) {
        // Null fails with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Any other view type throws ClassCastException here.
        NoContestantScoreboard view = (NoContestantScoreboard) rootView;
        return new NoContestantScoreboardBinding(view);
    }

    @Override
    @NonNull
    public NoContestantScoreboard getRoot() {
        return rootView;
    }
}
