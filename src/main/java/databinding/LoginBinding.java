/*
 * Inflates or binds the login form, whose root is a ScrollView, and exposes nine child views.
 * These include the credential fields, the birthdate field with its TextInputLayout, the
 * remember-me box, the submit button and the help and create-account texts. inflate creates the
 * layout without attaching it, adds it to parent only on request and then binds it. bind finds
 * each id below the root in a set order, throws on the first that is missing and casts the results
 * into the fields by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavex.sdk.widget.RoundedButton;

import reg.jaldavex.sport.R;

/**
 * The login form.
 */
public final class LoginBinding implements ViewBinding {
    private final ScrollView rootView;
    public final EditText loginUsername;
    public final EditText loginPassword;
    /**
     * This is looked up by its own id, separately from loginBirthdate at index 3, so each gets its
     * own field.
     */
    public final TextInputLayout loginBirthdateLayout;
    public final TextInputEditText loginBirthdate;
    public final CheckBox loginRememberMe;
    public final RoundedButton loginSubmit;
    public final TextView loginHelp;
    public final Space loginContentBottomSpace;
    public final TextView loginCreateAccount;

    private LoginBinding(ScrollView rootView, EditText loginUsername, EditText loginPassword, TextInputLayout loginBirthdateLayout, TextInputEditText loginBirthdate, CheckBox loginRememberMe, RoundedButton loginSubmit, TextView loginHelp, Space loginContentBottomSpace, TextView loginCreateAccount) {
        this.rootView = rootView;
        this.loginUsername = loginUsername;
        this.loginPassword = loginPassword;
        this.loginBirthdateLayout = loginBirthdateLayout;
        this.loginBirthdate = loginBirthdate;
        this.loginRememberMe = loginRememberMe;
        this.loginSubmit = loginSubmit;
        this.loginHelp = loginHelp;
        this.loginContentBottomSpace = loginContentBottomSpace;
        this.loginCreateAccount = loginCreateAccount;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the ScrollView root, which bind
        // needs, rather than parent.
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        // The nine ids are in the order of the casts below. For example, index 7 is the Space and
        // index 8 the create-account text, so swapping them throws ClassCastException.
        int[] ids = {R.id.loginUsername, R.id.loginPassword, R.id.loginBirthdateLayout, R.id.loginBirthdate, R.id.loginRememberMe, R.id.loginSubmit, R.id.loginHelp, R.id.loginContentBottomSpace, R.id.loginCreateAccount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LoginBinding((ScrollView) rootView, (EditText) views[0], (EditText) views[1], (TextInputLayout) views[2], (TextInputEditText) views[3], (CheckBox) views[4], (RoundedButton) views[5], (TextView) views[6], (Space) views[7], (TextView) views[8]);
    }
}
