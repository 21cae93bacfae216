/*
 * Binds a rule row made of an icon, a title and a subtitle, where the layout is inflated straight
 * into a caller's parent and that parent becomes the binding root. inflate adds the views to
 * parent and then binds parent. bind can also be called on any view that already holds the three
 * ids.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;

import java.util.Objects;

public final class MissionRuleBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   private MissionRuleBinding(
       @NonNull View rootView,
       @NonNull ImageView icon,
       @NonNull TextView title,
       @NonNull TextView subtitle
   ) {
      this.rootView = rootView;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionRuleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent) {
      // A null parent throws here with the message "parent", because the inflated views need a
      // container to live in and to serve as the root.
      Objects.requireNonNull(parent, "parent");
      // Because parent is non-null, the two-argument inflate attaches the inflated views to it.
      inflater.inflate(MissionLayouts.missionRule, parent);
      // bind searches all of parent. If parent already holds views with these ids, for example
      // from an earlier inflate, the binding can end up pointing at those.
      return bind(parent);
   }

   @NonNull
   public static MissionRuleBinding bind(@NonNull View rootView) {
      int id;
      id = MissionIds.ruleIcon;
      ImageView viewImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewImageView != null) {
         // The title is looked up by rulesTitle, the same id MissionRulesBinding2 uses for its
         // title.
         id = MissionIds.rulesTitle;
         TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
         if (viewTextView != null) {
            id = MissionIds.ruleSubtitle;
            TextView viewTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTextView2 != null) {
               return new MissionRuleBinding(rootView, viewImageView, viewTextView, viewTextView2);
            }
         }
      }

      // id names the first of the three views that was not found, for example ruleSubtitle when
      // the icon and title resolve.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
