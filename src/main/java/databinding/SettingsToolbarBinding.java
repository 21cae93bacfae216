/*
 * Wraps the settings toolbar view in a binding whose root and single field are both that toolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jaldavex.toolbar.JaldavexToolbar;

import reg.jaldavex.sport.R;

/**
 * The settings screen's toolbar, included by settings; its root is the toolbar.
 */
public final class SettingsToolbarBinding implements ViewBinding {
    private final JaldavexToolbar rootView;
    public final JaldavexToolbar toolbar;

    private SettingsToolbarBinding(JaldavexToolbar rootView, JaldavexToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public JaldavexToolbar getRoot() {
        return this.rootView;
    }

    public static SettingsToolbarBinding bind(View rootView) {
        // No child lookup is needed because the toolbar is the root itself. The same view fills
        // both fields, and a root of another type throws ClassCastException.
        return new SettingsToolbarBinding((JaldavexToolbar) rootView, (JaldavexToolbar) rootView);
    }
}
