/*
 * Binds a SwitchCompat and its label text found under a given root. inflate adds the
 * register_switch layout's views into parent and binds against parent, so getRoot returns that
 * container.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;

import java.util.Objects;

public final class RegisterSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView label;

  private RegisterSwitchBinding(@NonNull View rootView, @NonNull SwitchCompat switchView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored. With a non-null parent the two-argument inflate returns parent
    // itself, and bind searches from there.
    inflater.inflate(RegisterLayout.register_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static RegisterSwitchBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // switch_view is checked first, so when both views are missing the exception names
    // switch_view.
    missingId: {
      id = IncludedLayoutBinding.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.switch_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new RegisterSwitchBinding(rootView, switchView, label);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
