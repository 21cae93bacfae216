/*
 * Wraps a simple toolbar view in a binding whose root and one field are the same toolbar object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jaldavex.toolbar.JaldavexSimpleToolbar;

import reg.jaldavex.sport.R;

/**
 * The simple toolbar, included by the login and password screens; its root is the toolbar.
 */
public final class SimpleToolbarBinding implements ViewBinding {
    private final JaldavexSimpleToolbar rootView;
    public final JaldavexSimpleToolbar simpleToolbar;

    private SimpleToolbarBinding(JaldavexSimpleToolbar rootView, JaldavexSimpleToolbar simpleToolbar) {
        this.rootView = rootView;
        this.simpleToolbar = simpleToolbar;
    }

    @Override
    public JaldavexSimpleToolbar getRoot() {
        return this.rootView;
    }

    public static SimpleToolbarBinding bind(View rootView) {
        // Both arguments are the cast root, so getRoot and simpleToolbar always return the same
        // view. Nothing is searched, so no missing-view check applies.
        return new SimpleToolbarBinding((JaldavexSimpleToolbar) rootView, (JaldavexSimpleToolbar) rootView);
    }
}
