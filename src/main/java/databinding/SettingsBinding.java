/*
 * Inflates or binds the settings layout and exposes its toolbar as a nested binding, plus three
 * switches, the auto-accept card and a loader. inflate creates the LinearLayout root and attaches
 * it only when asked. bind finds each id, throws on the first missing one and wraps the view found
 * for the toolbar id in SettingsToolbarBinding. The one-argument inflate is the shortcut when
 * there is no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The settings screen: toolbar, the newsletter and SMS switches, the auto-accept card and a loader.
 */
public final class SettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a nested binding rather than a view. Its getRoot and its toolbar field both give the
     * view found for the toolbar id.
     */
    public final SettingsToolbarBinding toolbar;
    public final SwitchCompat newsletterSwitch;
    public final SwitchCompat smsSwitch;
    public final CardView cardviewAutoacceptSetting;
    public final SwitchCompat autoAcceptSwitch;
    public final ProgressBar progressBarLoader;

    private SettingsBinding(LinearLayout rootView, SettingsToolbarBinding toolbar, SwitchCompat newsletterSwitch, SwitchCompat smsSwitch, CardView cardviewAutoacceptSetting, SwitchCompat autoAcceptSwitch, ProgressBar progressBarLoader) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.newsletterSwitch = newsletterSwitch;
        this.smsSwitch = smsSwitch;
        this.cardviewAutoacceptSetting = cardviewAutoacceptSetting;
        this.autoAcceptSwitch = autoAcceptSwitch;
        this.progressBarLoader = progressBarLoader;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent, no layout params come from a parent. attachToParent is false, so
        // addView is never reached with null.
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsBinding bind(View rootView) {
        int[] ids = {R.id.toolbar, R.id.newsletterSwitch, R.id.smsSwitch, R.id.cardviewAutoacceptSetting, R.id.autoAcceptSwitch, R.id.progressBarLoader};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // views[0] is not cast here, because SettingsToolbarBinding.bind casts it to the toolbar
        // type. Indices 1 to 5 map in order onto the switches, the card and the loader.
        return new SettingsBinding((LinearLayout) rootView, SettingsToolbarBinding.bind(views[0]), (SwitchCompat) views[1], (SwitchCompat) views[2], (CardView) views[3], (SwitchCompat) views[4], (ProgressBar) views[5]);
    }
}
