/*
 * Binds the register_optin layout to typed fields: an action button, two icon rows each paired
 * with a text, an opt-in switch and a terms-and-conditions view, plus the root. inflate creates
 * the tree without attaching it, attaches it to parent only on request, and calls bind. bind
 * resolves the seven required children in a fixed order. It either returns a binding holding all
 * of them or throws a NullPointerException naming the first missing id. The binding stores only
 * final view references, so all view state stays in the views themselves.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.R;
import com.jaldavex.register.widget.optin.OptinIconsView;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsView;
import com.jaldavex.sdk.widget.RoundedButton;

public final class RegisterOptinBinding implements ViewBinding {
    @NonNull
    public final RoundedButton actionButton;

    @NonNull
    public final OptinIconsView optinIconsFirst;

    /**
     * Set from the root cast in bind, so it and getRoot refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final OptinIconsView optinIconsSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Declared as SwitchCompat, so the view under optin_switch must be that class or a subclass.
     * Otherwise the lookup in bind throws a ClassCastException.
     */
    @NonNull
    public final SwitchCompat optinSwitch;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TermsAndConditionsView termsView;

    /**
     * Private, so each instance is built by bind after every view passed in was found non-null.
     */
    private RegisterOptinBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedButton actionButton, @NonNull ConstraintLayout container, @NonNull OptinIconsView optinIconsFirst, @NonNull TextView textFirst, @NonNull SwitchCompat optinSwitch, @NonNull OptinIconsView optinIconsSecond, @NonNull TextView textSecond, @NonNull TermsAndConditionsView termsView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.optinIconsFirst = optinIconsFirst;
        this.textFirst = textFirst;
        this.optinSwitch = optinSwitch;
        this.optinIconsSecond = optinIconsSecond;
        this.textSecond = textSecond;
        this.termsView = termsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterOptinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false keeps parent's layout params while leaving the add
        // to the code below. If attachToParent is true, parent has to be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.register_optin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterOptinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so on a break id names the missing view. Because
        // of the fixed order, a layout missing both optin_switch and optin_terms reports
        // optin_switch.
        missingId: {
            id = R.id.optin_action_button;
            RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // This cast happens after the action button lookup. A root that is not a
            // ConstraintLayout then throws a ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.optin_icons_first;
            OptinIconsView optinIconsFirst = ViewBindings.findChildViewById(rootView, id);
            if (optinIconsFirst == null) {
                break missingId;
            }

            id = R.id.optin_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.optin_switch;
            SwitchCompat optinSwitch = ViewBindings.findChildViewById(rootView, id);
            if (optinSwitch == null) {
                break missingId;
            }

            id = R.id.optin_icons_second;
            OptinIconsView optinIconsSecond = ViewBindings.findChildViewById(rootView, id);
            if (optinIconsSecond == null) {
                break missingId;
            }

            id = R.id.optin_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.optin_terms;
            TermsAndConditionsView termsView = ViewBindings.findChildViewById(rootView, id);
            if (termsView == null) {
                break missingId;
            }

            return new RegisterOptinBinding((ConstraintLayout) rootView, actionButton, container, optinIconsFirst, textFirst, optinSwitch, optinIconsSecond, textSecond, termsView);
        }
        // The block is exited only through a break, so id is the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
