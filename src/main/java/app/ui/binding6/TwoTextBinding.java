/*
 * Binds an already inflated ConstraintLayout that holds two TextViews and exposes both as fields;
 * there is no inflate method. bind looks up the first text view, then the second, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

public final class TwoTextBinding implements ViewBinding {
    public final TextView firstTextView;
    private final ConstraintLayout rootView;
    public final TextView secondTextView;

    private TwoTextBinding(ConstraintLayout rootView2, TextView firstTextView2, TextView secondTextView2) {
        this.rootView = rootView2;
        this.firstTextView = firstTextView2;
        this.secondTextView = secondTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TwoTextBinding bind(View rootView2) {
        int id = ViewIds.firstText;
        TextView firstTextView2 = ViewBindings.findChildViewById(rootView2, id);
        if (firstTextView2 != null) {
            id = ViewIds.secondText;
            TextView secondTextView2 = ViewBindings.findChildViewById(rootView2, id);
            if (secondTextView2 != null) {
                // The cast requires the root to be a ConstraintLayout; otherwise bind throws a
                // ClassCastException instead of returning.
                return new TwoTextBinding((ConstraintLayout) rootView2, firstTextView2, secondTextView2);
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
