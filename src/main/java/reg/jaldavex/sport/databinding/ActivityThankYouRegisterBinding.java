/*
 * Binds the activity_thank_you_register layout to typed fields: its root LinearLayout, the nested
 * toolbar binding and the continue button. Both inflate overloads pass the inflated root to bind.
 * That method finds the two children by id and throws NullPointerException if either is absent. It
 * then binds the toolbar view through SettingsToolbarBinding.
 */
package reg.jaldavex.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import databinding.SettingsToolbarBinding;
import reg.jaldavex.sport.R;

/**
 * The thank-you page after registration: the toolbar (included settings_toolbar) and the continue
 * button.
 */
public final class ActivityThankYouRegisterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SettingsToolbarBinding toolbar;
    public final RoundedButton continueButton;

    private ActivityThankYouRegisterBinding(LinearLayout rootView, SettingsToolbarBinding toolbar, RoundedButton continueButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityThankYouRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityThankYouRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params, and then adds the
        // view itself. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_thank_you_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityThankYouRegisterBinding bind(View rootView) {
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        RoundedButton continueButton = ViewBindings.findChildViewById(rootView, R.id.continueButton);
        if (toolbar == null || continueButton == null) {
            throw new NullPointerException("Missing required view in activity_thank_you_register");
        }
        // Casts the root, so the layout's root view must be a LinearLayout or a ClassCastException
        // follows.
        return new ActivityThankYouRegisterBinding((LinearLayout) rootView, SettingsToolbarBinding.bind(toolbar), continueButton);
    }
}
