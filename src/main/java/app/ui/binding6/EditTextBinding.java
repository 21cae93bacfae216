/*
 * Binds an existing view tree whose ConstraintLayout root contains an EditText and two TextViews.
 * There is no inflate method, so callers must already hold the inflated root. bind checks the
 * EditText, then the first and second TextViews, and throws naming the first one missing. Only the
 * EditText and the root are kept on the binding.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

public final class EditTextBinding implements ViewBinding {
    public final EditText editText;
    private final ConstraintLayout rootView;

    private EditTextBinding(ConstraintLayout rootView2, EditText editText2, TextView firstTextView, TextView secondTextView) {
        this.rootView = rootView2;
        this.editText = editText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EditTextBinding bind(View rootView2) {
        // id tracks the view being sought, so the exception message reports its resource name. For
        // example, it is ViewIds.secondText when only that TextView is absent.
        int id = ViewIds.editText;
        EditText editText2 = ViewBindings.findChildViewById(rootView2, id);
        if (editText2 != null) {
            id = ViewIds.firstText;
            TextView firstTextView = ViewBindings.findChildViewById(rootView2, id);
            if (firstTextView != null) {
                id = ViewIds.secondText;
                TextView secondTextView = ViewBindings.findChildViewById(rootView2, id);
                if (secondTextView != null) {
                    return new EditTextBinding((ConstraintLayout) rootView2, editText2, firstTextView, secondTextView);
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
