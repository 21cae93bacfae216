/*
 * Binds an inflated LinearLayout root that holds a WebView and a TextView. bind finds the WebView,
 * casts the root, then finds the TextView. If a required view is missing, it throws with that
 * view's resource name.
 */
package app.ui.binding6;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

public final class WebViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView;
    public final WebView webView;

    private WebViewBinding(LinearLayout rootView2, WebView webView2, LinearLayout rootView3, TextView textView2) {
        this.rootView = rootView2;
        this.webView = webView2;
        this.textView = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WebViewBinding bind(View rootView2) {
        int id = ViewIds.webView;
        WebView webView2 = ViewBindings.findChildViewById(rootView2, id);
        if (webView2 != null) {
            // The root is cast before the TextView lookup, so a root that is not a LinearLayout
            // fails with a ClassCastException even when the TextView is also missing.
            LinearLayout linearLayout = (LinearLayout) rootView2;
            id = ViewIds.webViewText;
            TextView textView2 = ViewBindings.findChildViewById(rootView2, id);
            if (textView2 != null) {
                return new WebViewBinding(linearLayout, webView2, linearLayout, textView2);
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
