/*
 * Gives typed access to the template picker's single text field. inflate puts the template_field
 * layout straight into the given parent and binds that parent, so the parent is the root. bind
 * finds choiceTxt among the root's children and throws NullPointerException naming the resource
 * when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The system template picker. Inflated into the TemplateFieldView itself, which is the root.
 */
public final class TemplateFieldBinding implements ViewBinding {
    private final View rootView;
    public final AutoCompleteTextView choiceTxt;

    private TemplateFieldBinding(View rootView, AutoCompleteTextView choiceTxt) {
        this.rootView = rootView;
        this.choiceTxt = choiceTxt;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TemplateFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent would leave the inflated views nowhere to attach, so the call fails here
        // first with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the layout's views to
        // parent, so no new root view is made.
        inflater.inflate(R.layout.template_field, parent);
        return bind(parent);
    }

    public static TemplateFieldBinding bind(View rootView) {
        int[] ids = {R.id.choiceTxt};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new TemplateFieldBinding(rootView, (AutoCompleteTextView) views[0]);
    }
}
