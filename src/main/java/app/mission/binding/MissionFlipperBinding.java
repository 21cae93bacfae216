/*
 * Binds a ViewFlipper root whose two children are layouts with bindings of their own. The content
 * child goes to MissionRulesScreenBinding and the footer child to MissionProgressBinding2. bind
 * finds each child by id and binds it in turn. The root is exposed both as rootView and as
 * flipper.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;

public final class MissionFlipperBinding implements ViewBinding {
   @NonNull
   private final ViewFlipper rootView;

   @NonNull
   public final MissionRulesScreenBinding content;

   @NonNull
   public final MissionProgressBinding2 footer;

   @NonNull
   public final ViewFlipper flipper;

   private MissionFlipperBinding(
       @NonNull ViewFlipper rootView,
       @NonNull MissionRulesScreenBinding content,
       @NonNull MissionProgressBinding2 footer,
       @NonNull ViewFlipper flipper
   ) {
      this.rootView = rootView;
      this.content = content;
      this.footer = footer;
      this.flipper = flipper;
   }

   @Override
   @NonNull
   public ViewFlipper getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionFlipperBinding bind(@NonNull View rootView) {
      int id;
      id = MissionIds.flipperContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent != null) {
         // The content child is bound before the footer is even looked up, so any failure inside
         // its bind surfaces first.
         MissionRulesScreenBinding contentBinding = MissionRulesScreenBinding.bind(viewContent);
         id = MissionIds.flipperFooter;
         View viewFooter = ViewBindings.findChildViewById(rootView, id);
         if (viewFooter != null) {
            // When a view inside the footer is missing, MissionProgressBinding2.bind throws with
            // one of its own ids, so that error is raised in place of the one built below.
            MissionProgressBinding2 footerBinding = MissionProgressBinding2.bind(viewFooter);
            ViewFlipper flipper = (ViewFlipper) rootView;
            return new MissionFlipperBinding(flipper, contentBinding, footerBinding, flipper);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
