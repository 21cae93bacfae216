/*
 * Binds a rounded container that must hold three text views, checked in the order legal, payment,
 * support. bind returns a binding only when all three are found; the binding keeps just the root,
 * exposed through getRoot as a RoundedConstraintLayout.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ViewIds;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

public final class RoundedLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundedConstraintLayout rootView;

    private RoundedLayoutBinding(
            @NonNull RoundedConstraintLayout rootView,
            @NonNull TextView legalText,
            @NonNull TextView paymentText,
            @NonNull TextView supportText
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required child view is missing; id then names that view.
        int id;
        missingId: {
            id = ViewIds.legalText;
            TextView legalText = ViewBindings.findChildViewById(rootView, id);
            if (legalText == null) {
                break missingId;
            }

            id = ViewIds.paymentText;
            TextView paymentText = ViewBindings.findChildViewById(rootView, id);
            if (paymentText == null) {
                break missingId;
            }

            id = ViewIds.supportText;
            TextView supportText = ViewBindings.findChildViewById(rootView, id);
            if (supportText == null) {
                break missingId;
            }

            // The cast happens after the three lookups; a root of another type fails with
            // ClassCastException.
            return new RoundedLayoutBinding((RoundedConstraintLayout) rootView, legalText, paymentText,
                supportText);
        }
        // If, say, the payment text is absent, the support text is never looked up and the message
        // names the payment view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
