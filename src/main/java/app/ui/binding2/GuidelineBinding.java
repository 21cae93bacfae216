/*
 * Gives typed access to a layout holding a Guideline and three TextViews. inflate adds that layout
 * under a parent and binds the parent. bind looks the four views up by ID in a fixed order and
 * throws at the first one that is absent, naming its resource. Only the root and the three
 * TextViews become fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import match.prompt.Ids;
import match.prompt.Layouts;

public final class GuidelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  private GuidelineBinding(@NonNull View rootView, @NonNull Guideline view,
      @NonNull TextView first, @NonNull TextView second, @NonNull TextView third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    parent = Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the new views to it, so bind
    // searches parent and getRoot returns parent.
    inflater.inflate(Layouts.guideline, parent);
    return bind(parent);
  }

  @NonNull
  public static GuidelineBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it identifies the missing view. For example, a
    // missing guideline_second leaves id at Ids.guideline_second, and the message ends with that
    // ID's resource name.
    int id;
    missingId: {
      id = Ids.guideline;
      Guideline view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = Ids.guideline_first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = Ids.guideline_second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = Ids.guideline_third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      return new GuidelineBinding(rootView, view, first, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
