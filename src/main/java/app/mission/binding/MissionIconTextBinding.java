/*
 * Binds the icon and text views of a small icon-plus-text layout that has no root view of its own.
 * inflate adds the layout's views to a parent supplied by the caller and binds that parent. bind
 * finds the icon first and then the text, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class MissionIconTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private MissionIconTextBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", because
    // the views need a parent to attach to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the next call can find the new children
    // under parent.
    inflater.inflate(MissionLayouts.mission_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionIconTextBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to whichever of the two ids was missing. Success
    // returns from inside the block.
    missingId: {
      id = MissionIds.mission_icon_text_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.mission_icon_text_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MissionIconTextBinding(rootView, icon, text);
    }
    // getResourceName turns the failing numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
