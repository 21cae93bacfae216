/*
 * Binds the detail views, which are inflated directly into a caller's container that then acts as
 * the binding's root. inflate attaches the layout to parent and calls bind on parent. bind checks
 * eight children by id, from the icon and separator through the title, and either builds the
 * binding or throws naming the first id absent. Amount, extra, status, title, icon and separator
 * are exposed as fields, and getRoot returns the container.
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

public final class MissionDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView extra;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private MissionDetailBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull View separator, @NonNull TextView caption, @NonNull TextView amount,
      @NonNull TextView extra, @NonNull TextView status, @NonNull TextView value,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.separator = separator;
    this.amount = amount;
    this.extra = extra;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here because the layout's views are attached to it, and it is then the
    // root handed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(MissionLayouts.missionDetail, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported. If both status and title are missing, id stops at
    // MissionIds.detailStatus and only that name appears in the message.
    missingId: {
      id = MissionIds.detailIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.detailSeparator;
      // The separator is taken as a plain View with no cast, so any view type is accepted as long
      // as the id exists.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = MissionIds.detailCaption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = MissionIds.detailAmount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = MissionIds.detailExtra;
      TextView extra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = MissionIds.detailStatus;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = MissionIds.detailValue;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = MissionIds.detailTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView needs no narrowing cast here; any View, such as the parent given to inflate, is a
      // valid root.
      return new MissionDetailBinding((View) rootView, icon, separator, caption, amount, extra, status, value, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
