/*
 * Binds the fragment_first_bet_step1 layout, whose only looked-up child is an EpoxyRecyclerView.
 * inflate builds the tree and hands its root to bind. bind returns a binding only when the
 * recycler view is found, and otherwise throws a NullPointerException with its resource name.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import reg.jaldavex.sport.R;

/**
 * Binding of layout fragment_first_bet_step1: the tutorial's sample popular bets.
 */
public final class FragmentFirstBetStep1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EpoxyRecyclerView fragmentFirstBetStep1RecyclerView;

    private FragmentFirstBetStep1Binding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView fragmentFirstBetStep1RecyclerView) {
        this.rootView = rootView;
        this.fragmentFirstBetStep1RecyclerView = fragmentFirstBetStep1RecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstBetStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate takes attachToRoot false so the parent only supplies layout params. addView then
        // runs only when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_first_bet_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstBetStep1Binding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way out of this block by break is a missing recycler
        // view, so the error always names that ID.
        missingId: {
            id = R.id.fragment_first_bet_step1_recycler_view;
            EpoxyRecyclerView fragmentFirstBetStep1RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFirstBetStep1RecyclerView == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout-rooted bindings, the root here must be a FrameLayout or
            // the cast throws ClassCastException.
            return new FragmentFirstBetStep1Binding((FrameLayout) rootView, fragmentFirstBetStep1RecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
