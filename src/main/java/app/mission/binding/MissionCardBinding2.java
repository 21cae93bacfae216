/*
 * Wraps an already inflated card layout whose root is a ConstraintLayout and gives typed access to
 * its icon, badge, title and subtitle views. Only bind creates instances. It looks up each child
 * by id under the root, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The root is stored twice, as rootView and as container, so both
 * fields refer to the same object.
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

public final class MissionCardBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final ImageView badge;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   private MissionCardBinding2(
       @NonNull ConstraintLayout rootView,
       @NonNull ImageView trailing,
       @NonNull ConstraintLayout container,
       @NonNull ImageView badge,
       @NonNull TextView title,
       @NonNull TextView subtitle
   ) {
      this.rootView = rootView;
      // The icon field takes the view found under cardIcon, which bind passes in through the
      // trailing parameter.
      this.icon = trailing;
      this.container = container;
      this.badge = badge;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionCardBinding2 bind(@NonNull View rootView) {
      int id;
      id = MissionIds.cardIcon;
      ImageView viewImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewImageView != null) {
         // The root is cast only after the first lookup succeeds. A root that is not a
         // ConstraintLayout therefore fails here with a ClassCastException, not with the
         // missing-view error below.
         ConstraintLayout container = (ConstraintLayout) rootView;
         id = MissionIds.cardBadge;
         ImageView viewImageView2 = ViewBindings.findChildViewById(rootView, id);
         if (viewImageView2 != null) {
            id = MissionIds.cardTitle;
            TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewTextView != null) {
               id = MissionIds.cardSubtitle;
               TextView viewTextView2 = ViewBindings.findChildViewById(rootView, id);
               if (viewTextView2 != null) {
                  return new MissionCardBinding2(container, viewImageView, container, viewImageView2, viewTextView, viewTextView2);
               }
            }
         }
      }

      // id still holds the last id tried, which is the first one that was missing, so the message
      // names that view's resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
