/*
 * Binds four child views, two images and two texts, found under a given root. inflate adds the
 * register_icon_text layout's views straight into parent and then binds against parent itself, so
 * getRoot returns that parent. bind checks the ids in a fixed order and throws on the first one
 * that is absent.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;

import java.util.Objects;

public final class RegisterIconTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView subtitle;

  private RegisterIconTextBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ImageView secondIcon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.secondIcon = secondIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent when parent is non-null, which is
    // why bind is given parent rather than the returned view. The requireNonNull above makes a
    // null parent fail with the name "parent" before anything is inflated.
    inflater.inflate(RegisterLayout.register_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static RegisterIconTextBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both icon and subtitle are missing, the
    // message names the icon id, because the first break exits the block.
    missingId: {
      id = IncludedLayoutBinding.icon_text_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.icon_text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.icon_text_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.icon_text_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new RegisterIconTextBinding(rootView, icon, title, secondIcon, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
