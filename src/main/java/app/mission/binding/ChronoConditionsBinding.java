/*
 * Gives typed access to the five required child views of the chrono-conditions layout, which
 * brings no root view of its own. inflate attaches the layout's views to a parent supplied by the
 * caller and then binds that parent. bind looks up each view by id in a fixed order, from title to
 * badge. A binding is built only when every lookup succeeds. Otherwise the first missing id is
 * reported by its resource name in a NullPointerException. After inflate, the stored root is the
 * parent itself.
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
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ChronoConditionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChronoRemainingView chrono;

  @NonNull
  public final MissionConditionsView conditions;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView title;

  private ChronoConditionsBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull ChronoRemainingView chrono, @NonNull MissionConditionsView conditions,
      @NonNull ImageView icon, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.chrono = chrono;
    this.conditions = conditions;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChronoConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added to it. A null parent fails here with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so they can be found under parent
    // on the next line and no return value is needed.
    inflater.inflate(MissionLayouts.chrono_conditions, parent);
    // Because bind receives parent, getRoot of the result returns the caller's ViewGroup, not a
    // view created by this layout.
    return bind(parent);
  }

  @NonNull
  public static ChronoConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was just tried.
    // Only full success returns from inside the block.
    missingId: {
      id = MissionIds.chrono_conditions_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.chrono_conditions_chrono;
      ChronoRemainingView chrono = (ChronoRemainingView) ViewBindings.findChildViewById(rootView, id);
      if (chrono == null) {
        break missingId;
      }

      id = MissionIds.chrono_conditions_conditions;
      MissionConditionsView conditions = (MissionConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = MissionIds.chrono_conditions_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.chrono_conditions_badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new ChronoConditionsBinding(rootView, title, chrono, conditions, icon, badge);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception tells which view is absent, for example the badge id when the other four were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
