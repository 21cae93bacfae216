/*
 * Binds the mission web layout: a ConstraintLayout root with an image, a rounded button and a
 * WebView. The inflate overloads inflate the layout, optionally attach it to parent, and pass its
 * root to bind. bind checks the image, button and WebView in that order and throws a
 * NullPointerException naming the first id absent.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final WebView webView;

  private MissionWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RoundedButton button, @NonNull WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(MissionLayouts.missionWeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a layout with an image and button but no WebView breaks
      // out with id equal to MissionIds.webView.
      id = MissionIds.webImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MissionIds.webButton;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MissionWebBinding((ConstraintLayout) rootView, image, button, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
