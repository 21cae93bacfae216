/*
 * Binds a single-text header layout inflated directly into the caller's parent, which becomes the
 * binding's root.
 */
package app.ui.scoreboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class ScoreboardHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textView;

    private ScoreboardHeaderBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static ScoreboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // A null parent fails with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.headerLayoutId, parent);
        // bind searches parent because the two-argument inflate attached the layout there.
        return bind(parent);
    }

    @NonNull
    public static ScoreboardHeaderBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block: a single lookup either builds the
        // binding or falls through to the exception naming headerTextId's resource.
        int id = IdResources.headerTextId;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new ScoreboardHeaderBinding(rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns parent when the binding was created through inflate.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
