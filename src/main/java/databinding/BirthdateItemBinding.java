/*
 * Binds the birthdate_item layout, a birthdate field above its error text: the only inflate takes
 * a parent argument and builds the view, and bind resolves both children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView;

import reg.jaldavex.sport.R;

/**
 * The digest's birthdate item: the field and its error line.
 */
public final class BirthdateItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BirthdateFieldView digestBirthdateField;
    public final TextView digestBirthdateError;

    private BirthdateItemBinding(LinearLayout rootView, BirthdateFieldView digestBirthdateField, TextView digestBirthdateError) {
        this.rootView = rootView;
        this.digestBirthdateField = digestBirthdateField;
        this.digestBirthdateError = digestBirthdateError;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BirthdateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item's own root; parent, when given, supplies
        // layout params, and addView attaches it only if attachToParent is true, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.birthdate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BirthdateItemBinding bind(View rootView) {
        int[] ids = {R.id.digestBirthdateField, R.id.digestBirthdateError};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // views[0] must hold the BirthdateFieldView and views[1] the error TextView; a missing
            // one throws a NullPointerException naming its id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts require a LinearLayout root and the listed child types, else
        // ClassCastException.
        return new BirthdateItemBinding((LinearLayout) rootView, (BirthdateFieldView) views[0], (TextView) views[1]);
    }
}
