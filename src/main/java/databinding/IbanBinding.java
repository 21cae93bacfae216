/*
 * Inflates or binds the IBAN entry layout and exposes its eight child views, with a LinearLayout
 * as root. inflate creates the layout detached, adds it to the parent only on request, then passes
 * the new root to bind. bind finds each view by id, throws on the first missing one and casts the
 * results into the fields by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.iban.field.IbanFieldView;
import com.jaldavex.sdk.widget.RoundedButton;

import reg.jaldavex.sport.R;

/**
 * The IBAN entry screen (register and documents): titles, the address line, the IBAN field with its scan button, the error line, the test shortcut and the submit button.
 */
public final class IbanBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView ibanTitle;
    public final TextView addressTextView;
    public final IbanFieldView ibanField;
    public final ImageView ibanFieldOcrButton;
    public final TextView ibanError;
    public final TextView ibanEasyPeasy;
    public final RoundedButton submitButton;

    private IbanBinding(LinearLayout rootView, TextView title, TextView ibanTitle, TextView addressTextView, IbanFieldView ibanField, ImageView ibanFieldOcrButton, TextView ibanError, TextView ibanEasyPeasy, RoundedButton submitButton) {
        this.rootView = rootView;
        this.title = title;
        this.ibanTitle = ibanTitle;
        this.addressTextView = addressTextView;
        this.ibanField = ibanField;
        this.ibanFieldOcrButton = ibanFieldOcrButton;
        this.ibanError = ibanError;
        this.ibanEasyPeasy = ibanEasyPeasy;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IbanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. This call therefore returns the layout's own root rather than
        // parent.
        View root = inflater.inflate(R.layout.iban, parent, false);
        if (attachToParent) {
            // The view is added only on request. If attachToParent is true while parent is null,
            // this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static IbanBinding bind(View rootView) {
        int[] ids = {R.id.title, R.id.ibanTitle, R.id.addressTextView, R.id.ibanField, R.id.ibanFieldOcrButton, R.id.ibanError, R.id.ibanEasyPeasy, R.id.submitButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Index 3 must be an IbanFieldView and index 7 a RoundedButton. A layout that uses a plain
        // view for either id throws ClassCastException here.
        return new IbanBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (IbanFieldView) views[3], (ImageView) views[4], (TextView) views[5], (TextView) views[6], (RoundedButton) views[7]);
    }
}
