/*
 * Binds a footer layout containing a ViewStub, a FooterHelpView and a FooterLinksView to typed
 * fields. inflate attaches the layout to a non-null parent and binds that parent, so getRoot()
 * returns it. bind requires all three views and throws NullPointerException naming the first
 * missing ID, checking the stub, then the help view, then the links view. The stub and the help
 * view are exposed as fields.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.jaldavex.footer.ui.FooterHelpView;
import com.jaldavex.footer.ui.FooterLinksView;

import java.util.Objects;

import app.res.ids.ResourceIds;
import app.res.ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterViewBinding implements ViewBinding {
    private final View rootView;

    public final FooterHelpView  helpView;
    public final ViewStub stub;

    /**
     * linksView is accepted to match bind's lookups; only stub and helpView are assigned.
     */
    private FooterViewBinding(View rootView, ViewStub stub, FooterHelpView helpView, FooterLinksView linksView) {
        this.rootView = rootView;

        this.stub      = stub;
        this.helpView  = helpView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FooterViewBinding inflate(LayoutInflater inflator, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");

        inflator.inflate(ResourceIds.FOOTER_LAYOUT_ID, parent);
        return bind(parent);
    }

    public static FooterViewBinding bind(View root) {
        View view = root;

        ViewStub stub = ViewBindings.findChildViewById(view, ViewIds.STUB_ID);
        if (stub == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.STUB_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }
         
        // Each lookup runs only after the previous one succeeded, so an error names just the first
        // missing ID.
        FooterHelpView helpView = ViewBindings.findChildViewById(view, ViewIds.HELP_VIEW_ID);
        if (helpView == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.HELP_VIEW_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }
         
        FooterLinksView linksView = ViewBindings.findChildViewById(view, ViewIds.LINKS_VIEW_ID);
        if (linksView == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.LINKS_VIEW_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        return new FooterViewBinding(root, stub, helpView, linksView);
    }
}
