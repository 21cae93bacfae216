/*
 * Gives typed access to an info dialog's title and two text paragraphs once its content is
 * inflated. bind looks them up in the order title, first text, second text, and keeps the root it
 * was given.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * Binding of the dradalor info dialog's content (layout dradalor_info_dialog): its title and two
 * paragraphs. bind() takes the dialog's root, inside which the content was inflated.
 */
public final class FreebetInfoDialogBinding implements ViewBinding {
    private final View rootView;
    public final TextView dradalorInfoTitle;
    public final TextView dradalorInfoText1;
    public final TextView dradalorInfoText2;

    private FreebetInfoDialogBinding(View rootView, TextView dradalorInfoTitle, TextView dradalorInfoText1,
            TextView dradalorInfoText2) {
        this.rootView = rootView;
        this.dradalorInfoTitle = dradalorInfoTitle;
        this.dradalorInfoText1 = dradalorInfoText1;
        this.dradalorInfoText2 = dradalorInfoText2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FreebetInfoDialogBinding bind(View rootView) {
        // If both texts are absent, id stops at dradalorInfoText1, and that is the name reported.
        int id = R.id.dradalorInfoTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.dradalorInfoText1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 != null) {
                id = R.id.dradalorInfoText2;
                TextView text2 = ViewBindings.findChildViewById(rootView, id);
                if (text2 != null) {
                    return new FreebetInfoDialogBinding(rootView, title, text1, text2);
                }
            }
        }
        // The name is resolved only on the failure path, from the id tried last. If the root's
        // resources do not know that id, getResourceName throws Resources.NotFoundException before
        // the NullPointerException is built.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
