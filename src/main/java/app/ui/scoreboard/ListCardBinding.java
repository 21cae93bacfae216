/*
 * Wraps a view that must be a ListScoreboardCardView, exposing it both as the root and as the
 * public cardView field.
 */
package app.ui.scoreboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.scoreboard.ui.view.ListScoreboardCardView;

import java.util.Objects;

public final class ListCardBinding implements ViewBinding {
    @NonNull
    private final ListScoreboardCardView rootView;

    @NonNull
    public final ListScoreboardCardView cardView;

    private ListCardBinding(@NonNull ListScoreboardCardView rootView,
                            @NonNull ListScoreboardCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @NonNull
    public static ListCardBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A view of any other type fails here with ClassCastException.
        ListScoreboardCardView view = (ListScoreboardCardView) rootView;
        // Passes the same cast view twice, so rootView and cardView always refer to one object.
        return new ListCardBinding(view, view);
    }

    @Override
    @NonNull
    public ListScoreboardCardView getRoot() {
        return rootView;
    }
}
