/*
 * Wraps a view that is itself the digest toolbar; bind performs no lookup and throws no
 * missing-view error.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jaldavex.toolbar.JaldavexSimpleToolbar;

import reg.jaldavex.sport.R;

/**
 * The digest screen's toolbar; its root is the toolbar.
 */
public final class DigestToolbarBinding implements ViewBinding {
    private final JaldavexSimpleToolbar rootView;
    public final JaldavexSimpleToolbar toolbar;

    private DigestToolbarBinding(JaldavexSimpleToolbar rootView, JaldavexSimpleToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public JaldavexSimpleToolbar getRoot() {
        return this.rootView;
    }

    public static DigestToolbarBinding bind(View rootView) {
        // The root is stored twice, as root and as toolbar; any root that is not a
        // JaldavexSimpleToolbar fails the cast.
        return new DigestToolbarBinding((JaldavexSimpleToolbar) rootView, (JaldavexSimpleToolbar) rootView);
    }
}
