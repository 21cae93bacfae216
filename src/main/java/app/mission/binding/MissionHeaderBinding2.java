/*
 * Wraps an inflated header whose root is a ConstraintLayout, exposing its icon, title and
 * subtitle, plus the root again as container. bind looks up four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;

public final class MissionHeaderBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   private MissionHeaderBinding2(
       @NonNull ConstraintLayout rootView,
       @NonNull ImageView trailing,
       @NonNull ConstraintLayout container,
       @NonNull ImageView icon,
       @NonNull TextView title,
       @NonNull TextView subtitle
   ) {
      this.rootView = rootView;
      this.container = container;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionHeaderBinding2 bind(@NonNull View rootView) {
      int id;
      // headerTrailingIcon must exist for bind to succeed, even though no field of the binding
      // exposes it. Callers that need that view must find it on the root themselves.
      id = MissionIds.headerTrailingIcon;
      ImageView viewImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewImageView != null) {
         // The root is cast after the first lookup. A root that is not a ConstraintLayout gives a
         // ClassCastException instead of the missing-view error.
         ConstraintLayout container = (ConstraintLayout) rootView;
         // This view, not the trailing one, becomes the icon field.
         id = MissionIds.headerIcon;
         ImageView viewImageView2 = ViewBindings.findChildViewById(rootView, id);
         if (viewImageView2 != null) {
            id = MissionIds.headerTitle;
            TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewTextView != null) {
               id = MissionIds.headerSubtitle;
               TextView viewTextView2 = ViewBindings.findChildViewById(rootView, id);
               if (viewTextView2 != null) {
                  return new MissionHeaderBinding2(container, viewImageView, container, viewImageView2, viewTextView, viewTextView2);
               }
            }
         }
      }

      // id holds the first id that failed. For example, it is headerTitle when both images resolve
      // but the title does not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
