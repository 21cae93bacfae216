/*
 * Binds a rules section holding nine MissionRulesItemView rows and a title, inflated directly into
 * a caller-supplied parent that then serves as the binding root. inflate attaches the layout to
 * parent and binds parent. bind checks ten ids in a fixed chain and throws a NullPointerException
 * naming the first one it cannot find. The rows are exposed one field each, rule1 through rule9,
 * matching the numbered ids.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.mission.ui.rules.MissionRulesItemView;

import java.util.Objects;

public final class MissionRulesBinding2 implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final MissionRulesItemView rule1;

   @NonNull
   public final MissionRulesItemView rule2;

   @NonNull
   public final MissionRulesItemView rule3;

   @NonNull
   public final MissionRulesItemView rule4;

   @NonNull
   public final MissionRulesItemView rule5;

   @NonNull
   public final MissionRulesItemView rule6;

   @NonNull
   public final MissionRulesItemView rule7;

   @NonNull
   public final MissionRulesItemView rule8;

   /**
    * Declared between rule8 and rule9, matching where bind looks up rulesTitle.
    */
   @NonNull
   public final TextView title;

   @NonNull
   public final MissionRulesItemView rule9;

   /**
    * Argument order mirrors the bind chain: eight rows, then the title, then the ninth row.
    * Reordering the arguments here without reordering them in bind would wire fields to the wrong
    * views.
    */
   private MissionRulesBinding2(
       @NonNull View rootView,
       @NonNull MissionRulesItemView rule1,
       @NonNull MissionRulesItemView rule2,
       @NonNull MissionRulesItemView rule3,
       @NonNull MissionRulesItemView rule4,
       @NonNull MissionRulesItemView rule5,
       @NonNull MissionRulesItemView rule6,
       @NonNull MissionRulesItemView rule7,
       @NonNull MissionRulesItemView rule8,
       @NonNull TextView title,
       @NonNull MissionRulesItemView rule9
   ) {
      this.rootView = rootView;
      this.rule1 = rule1;
      this.rule2 = rule2;
      this.rule3 = rule3;
      this.rule4 = rule4;
      this.rule5 = rule5;
      this.rule6 = rule6;
      this.rule7 = rule7;
      this.rule8 = rule8;
      this.title = title;
      this.rule9 = rule9;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionRulesBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent) {
      // parent cannot be null because it both receives the inflated views and becomes getRoot(). A
      // null parent fails here with the message "parent".
      Objects.requireNonNull(parent, "parent");
      // With a non-null parent, the two-argument inflate attaches the views, so no addView call is
      // needed.
      inflater.inflate(MissionLayouts.missionRules, parent);
      // Binding parent means lookups cover every child of parent, not only the rules views. Other
      // views in parent with matching ids can be picked up instead.
      return bind(parent);
   }

   @NonNull
   public static MissionRulesBinding2 bind(@NonNull View rootView) {
      int id;
      // Each row lookup is guarded by the previous success, so the chain stops at the first gap.
      id = MissionIds.rulesItem1;
      MissionRulesItemView viewMissionRulesItemView = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionRulesItemView != null) {
         id = MissionIds.rulesItem2;
         MissionRulesItemView viewMissionRulesItemView2 = ViewBindings.findChildViewById(rootView, id);
         if (viewMissionRulesItemView2 != null) {
            id = MissionIds.rulesItem3;
            MissionRulesItemView viewMissionRulesItemView3 = ViewBindings.findChildViewById(rootView, id);
            if (viewMissionRulesItemView3 != null) {
               id = MissionIds.rulesItem4;
               MissionRulesItemView viewMissionRulesItemView4 = ViewBindings.findChildViewById(rootView, id);
               if (viewMissionRulesItemView4 != null) {
                  id = MissionIds.rulesItem5;
                  MissionRulesItemView viewMissionRulesItemView5 = ViewBindings.findChildViewById(rootView, id);
                  if (viewMissionRulesItemView5 != null) {
                     id = MissionIds.rulesItem6;
                     MissionRulesItemView viewMissionRulesItemView6 = ViewBindings.findChildViewById(rootView, id);
                     if (viewMissionRulesItemView6 != null) {
                        id = MissionIds.rulesItem7;
                        MissionRulesItemView viewMissionRulesItemView7 = ViewBindings.findChildViewById(rootView, id);
                        if (viewMissionRulesItemView7 != null) {
                           id = MissionIds.rulesItem8;
                           MissionRulesItemView viewMissionRulesItemView8 = ViewBindings.findChildViewById(rootView, id);
                           if (viewMissionRulesItemView8 != null) {
                              // The title is checked between the eighth and ninth rows, so a
                              // layout lacking both rulesTitle and rulesItem9 reports rulesTitle.
                              id = MissionIds.rulesTitle;
                              TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
                              if (viewTextView != null) {
                                 id = MissionIds.rulesItem9;
                                 // A view of another class under rulesItem9, or under any of the
                                 // row ids, fails with a ClassCastException rather than being
                                 // reported as missing.
                                 MissionRulesItemView viewMissionRulesItemView9 = ViewBindings.findChildViewById(rootView, id);
                                 if (viewMissionRulesItemView9 != null) {
                                    return new MissionRulesBinding2(
                                       rootView,
                                       viewMissionRulesItemView,
                                       viewMissionRulesItemView2,
                                       viewMissionRulesItemView3,
                                       viewMissionRulesItemView4,
                                       viewMissionRulesItemView5,
                                       viewMissionRulesItemView6,
                                       viewMissionRulesItemView7,
                                       viewMissionRulesItemView8,
                                       viewTextView,
                                       viewMissionRulesItemView9
                                    );
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if rows one to seven are found and rulesItem8 is missing, id was last set to
      // rulesItem8 and the exception names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
