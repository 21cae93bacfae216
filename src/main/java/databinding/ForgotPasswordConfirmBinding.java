/*
 * Binds the forgot_password_confirm layout: inflate builds it and bind resolves the toolbar, the
 * two password fields and the confirm button beneath a LinearLayout root. The toolbar view is
 * handed to SimpleToolbarBinding; the others are cast, so a missing or mistyped view stops binding
 * before any field is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView;

import reg.jaldavex.sport.R;

/**
 * The new password screen: toolbar, the two password fields and the confirm button.
 */
public final class ForgotPasswordConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SimpleToolbarBinding forgotPasswordConfirmToolbar;
    public final PasswordFieldView passwordField;
    public final PasswordFieldView confirmPasswordField;
    public final RoundedButton confirmButton;

    private ForgotPasswordConfirmBinding(LinearLayout rootView, SimpleToolbarBinding forgotPasswordConfirmToolbar, PasswordFieldView passwordField, PasswordFieldView confirmPasswordField, RoundedButton confirmButton) {
        this.rootView = rootView;
        this.forgotPasswordConfirmToolbar = forgotPasswordConfirmToolbar;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ForgotPasswordConfirmBinding inflate(LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return this layout's root; addView then
        // attaches it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.forgot_password_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ForgotPasswordConfirmBinding bind(View rootView) {
        // Index order is toolbar 0, new password 1, confirmation 2, confirm button 3; both
        // password fields share the PasswordFieldView type, so swapping their ids would not fail a
        // cast and would just bind them the other way round.
        int[] ids = {R.id.forgotPasswordConfirmToolbar, R.id.passwordField, R.id.confirmPasswordField, R.id.confirmButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ForgotPasswordConfirmBinding((LinearLayout) rootView, SimpleToolbarBinding.bind(views[0]), (PasswordFieldView) views[1], (PasswordFieldView) views[2], (RoundedButton) views[3]);
    }
}
