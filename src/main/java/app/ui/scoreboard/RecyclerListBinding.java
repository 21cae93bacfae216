/*
 * Binds a layout containing a RecyclerView and two text views, inflated directly into the caller's
 * parent. inflate attaches to parent and binds against it, making parent the root. bind finds the
 * list and both texts by id in order and throws with the first missing id's resource name.
 */
package app.ui.scoreboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private RecyclerListBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
                                @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" rather than somewhere inside inflate.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.recyclerLayoutId, parent);
        // bind receives parent, not the inflated view, because the two-argument inflate returns
        // the root it attached to.
        return bind(parent);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if the recycler view is found but the first text is
        // not, the message names listFirstTextId's resource.
        missingId: {
            id = IdResources.recyclerId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = IdResources.listFirstTextId;
                TextView firstText = ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = IdResources.listSecondTextId;
                    TextView secondText = ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        return new RecyclerListBinding(rootView, recyclerView, firstText, secondText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
