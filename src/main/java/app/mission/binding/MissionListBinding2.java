/*
 * Binds the mission list tab layout, a ConstraintLayout with a Group, a rounded button, a title,
 * an Epoxy recycler view and a SwipeRefreshLayout. inflate creates the layout and passes its root
 * to bind. bind resolves seven children by id in order and builds the binding only when each one
 * is found; otherwise it throws a NullPointerException naming the first missing id. Two of the
 * looked-up views, the icon and the subtitle, are required by bind but are not kept as fields.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.sdk.widget.RoundedButton;

public final class MissionListBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Group group;

   @NonNull
   public final RoundedButton button;

   @NonNull
   public final TextView title;

   @NonNull
   public final EpoxyRecyclerView recyclerView;

   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   private MissionListBinding2(
       @NonNull ConstraintLayout rootView,
       @NonNull Group group,
       @NonNull RoundedButton button,
       @NonNull TextView title,
       @NonNull ImageView icon,
       @NonNull TextView subtitle,
       @NonNull EpoxyRecyclerView recyclerView,
       @NonNull SwipeRefreshLayout swipeRefresh
   ) {
      this.rootView = rootView;
      this.group = group;
      this.button = button;
      this.title = title;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionListBinding2 inflate(
       @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
   ) {
      // Passing parent with attachToRoot set to false lets the inflater produce layout params for
      // parent without adding the view. addView adds it only when the caller asks. A true
      // attachToParent with a null parent fails with a NullPointerException.
      View root = inflater.inflate(MissionLayouts.missionListTab, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // When attached, a failing bind leaves the root already added to parent.
      return bind(root);
   }

   @NonNull
   public static MissionListBinding2 bind(@NonNull View rootView) {
      int id;
      id = MissionIds.listGroup;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup != null) {
         id = MissionIds.listButton;
         RoundedButton viewRoundedButton = ViewBindings.findChildViewById(rootView, id);
         if (viewRoundedButton != null) {
            id = MissionIds.listTitle;
            TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewTextView != null) {
               // listIcon and listSubtitle are only checked for presence. Deleting either from the
               // layout makes bind throw, yet no field exposes them.
               id = MissionIds.listIcon;
               ImageView viewImageView = ViewBindings.findChildViewById(rootView, id);
               if (viewImageView != null) {
                  id = MissionIds.listSubtitle;
                  TextView viewTextView2 = ViewBindings.findChildViewById(rootView, id);
                  if (viewTextView2 != null) {
                     id = MissionIds.listRecyclerView;
                     // The recycler view is typed as EpoxyRecyclerView. A plain RecyclerView under
                     // listRecyclerView would fail with a ClassCastException rather than be
                     // reported as missing.
                     EpoxyRecyclerView viewEpoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
                     if (viewEpoxyRecyclerView != null) {
                        id = MissionIds.listSwipeRefresh;
                        SwipeRefreshLayout viewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (viewSwipeRefreshLayout != null) {
                           return new MissionListBinding2(
                              (ConstraintLayout) rootView,
                              viewGroup,
                              viewRoundedButton,
                              viewTextView,
                              viewImageView,
                              viewTextView2,
                              viewEpoxyRecyclerView,
                              viewSwipeRefreshLayout
                           );
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if group, button and title are found but listIcon is absent, the chain stops at
      // the fourth check and the message names listIcon's resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
