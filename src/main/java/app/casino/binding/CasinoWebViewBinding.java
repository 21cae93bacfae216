/*
 * Binds a FrameLayout holding a loading animation and a WebView. It can inflate
 * R.layout.casino_web_view or wrap an existing root. The one-argument inflate forwards to the
 * three-argument form with no parent, which inflates detached and passes the root to bind. bind
 * requires the loader and web view ids and throws a NullPointerException naming whichever is
 * missing first.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.casino.core.ui.animation.CasinoLoader;

import app.casino.R;

/**
 * Casino web view layout binding.
 */
public final class CasinoWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CasinoLoader loader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  private CasinoWebViewBinding(@NonNull FrameLayout rootView, @NonNull CasinoLoader loader,
      @NonNull FrameLayout container, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.casino_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoWebViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.webViewLoader;
      CasinoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // container and rootView are the same FrameLayout. The cast runs after the loader is found,
      // so a non-FrameLayout root throws ClassCastException only then.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.casinoWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CasinoWebViewBinding((FrameLayout) rootView, loader, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
