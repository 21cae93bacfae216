/*
 * Wraps a view that is itself a StandardScoreboard: bind null-checks it with the message
 * "rootView", casts it, and keeps it as the root with no child lookups.
 */
package app.ui.scoreboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.scoreboard.ui.view.StandardScoreboard;

import java.util.Objects;

public final class StandardScoreboardBinding implements ViewBinding {
    @NonNull
    private final StandardScoreboard rootView;

    /**
     * Private, so instances come from bind.
     */
    private StandardScoreboardBinding(@NonNull StandardScoreboard rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static StandardScoreboardBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Any other view type throws ClassCastException here.
        StandardScoreboard view = (StandardScoreboard) rootView;
        return new StandardScoreboardBinding(view);
    }

    @Override
    @NonNull
    public StandardScoreboard getRoot() {
        return rootView;
    }
}
