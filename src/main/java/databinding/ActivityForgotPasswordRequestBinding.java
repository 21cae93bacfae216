/*
 * Binds the activity_forgot_password_request layout: inflate creates the tree and bind resolves
 * the toolbar, the e-mail text field and the submit button in that order, failing fast if any is
 * absent. The toolbar view is wrapped by SimpleToolbarBinding rather than kept as a raw view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

import reg.jaldavex.sport.R;

/**
 * The password request screen: toolbar, the e-mail field and the submit button.
 */
public final class ActivityForgotPasswordRequestBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SimpleToolbarBinding forgotPasswordRequestToolbar;
    public final TextFieldView emailField;
    public final RoundedButton submitButton;

    private ActivityForgotPasswordRequestBinding(LinearLayout rootView, SimpleToolbarBinding forgotPasswordRequestToolbar, TextFieldView emailField, RoundedButton submitButton) {
        this.rootView = rootView;
        this.forgotPasswordRequestToolbar = forgotPasswordRequestToolbar;
        this.emailField = emailField;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityForgotPasswordRequestBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached root with no parent, so the caller adds the view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityForgotPasswordRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot_password_request, parent, false);
        // Attaching happens only after inflating with false, so the method still returns this
        // binding's root view; attachToParent true with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForgotPasswordRequestBinding bind(View rootView) {
        int[] ids = {R.id.forgotPasswordRequestToolbar, R.id.emailField, R.id.submitButton};
        View[] views = new View[ids.length];
        // Each index of views matches ids: views[0] is the toolbar, views[1] the e-mail field,
        // views[2] the submit button, which is the order the constructor call below relies on.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityForgotPasswordRequestBinding((LinearLayout) rootView, SimpleToolbarBinding.bind(views[0]), (TextFieldView) views[1], (RoundedButton) views[2]);
    }
}
