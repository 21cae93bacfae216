/*
 * Binds the chronometer mission layout, a ConstraintLayout that holds a title, two rounded
 * buttons, a subtitle, a value, a countdown view, a caption, a description and a footer. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves ten children by id
 * in a fixed order and builds the binding only when every one is present. A missing view stops the
 * chain at its id and ends in a NullPointerException naming it. Once built, the instance only
 * holds final references into the view tree.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import com.jaldavex.sdk.widget.NoClippingTextView;
import com.jaldavex.sdk.widget.RoundedButton;

public final class MissionChronoBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView title;

   @NonNull
   public final RoundedButton primaryButton;

   @NonNull
   public final RoundedButton secondaryButton;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView value;

   @NonNull
   public final ChronoRemainingView chronometer;

   @NonNull
   public final TextView caption;

   @NonNull
   public final NoClippingTextView description;

   @NonNull
   public final TextView footer;

   private MissionChronoBinding(
       @NonNull ConstraintLayout rootView,
       @NonNull TextView title,
       @NonNull RoundedButton primaryButton,
       @NonNull Guideline startOffsetGuideline,
       @NonNull RoundedButton secondaryButton,
       @NonNull TextView subtitle,
       @NonNull TextView value,
       @NonNull ChronoRemainingView chronometer,
       @NonNull TextView caption,
       @NonNull NoClippingTextView description,
       @NonNull TextView footer
   ) {
      this.rootView = rootView;
      this.title = title;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.subtitle = subtitle;
      this.value = value;
      this.chronometer = chronometer;
      this.caption = caption;
      this.description = description;
      this.footer = footer;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionChronoBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and does not attach, so the returned root is detached and the
      // caller must add getRoot() to a view tree itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MissionChronoBinding inflate(
       @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
   ) {
      // attachToRoot is false even when attachToParent is true. Passing parent lets the inflater
      // build layout params for it, and the explicit addView below does the attaching. A true
      // attachToParent with a null parent fails with a NullPointerException at addView.
      View root = inflater.inflate(MissionLayouts.missionChrono, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after attaching, so when a view is missing the exception is thrown with the root
      // already added to parent.
      return bind(root);
   }

   @NonNull
   public static MissionChronoBinding bind(@NonNull View rootView) {
      int id;
      id = MissionIds.chronoTitle;
      // Lookups are nested, and each one runs only when every earlier one succeeded. As a result,
      // id ends up holding the first missing id.
      TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextView != null) {
         id = MissionIds.chronoPrimaryButton;
         RoundedButton viewRoundedButton = ViewBindings.findChildViewById(rootView, id);
         if (viewRoundedButton != null) {
            // The guideline must be present for bind to succeed, even though the binding offers no
            // field for it. Removing it from the layout makes every bind throw with its id.
            id = MissionIds.chronoGuideline;
            Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
            if (viewGuideline != null) {
               id = MissionIds.chronoSecondaryButton;
               RoundedButton viewRoundedButton2 = ViewBindings.findChildViewById(rootView, id);
               if (viewRoundedButton2 != null) {
                  id = MissionIds.chronoSubtitle;
                  TextView viewTextView2 = ViewBindings.findChildViewById(rootView, id);
                  if (viewTextView2 != null) {
                     id = MissionIds.chronoValue;
                     TextView viewTextView3 = ViewBindings.findChildViewById(rootView, id);
                     if (viewTextView3 != null) {
                        id = MissionIds.chronoRemaining;
                        // findChildViewById returns whatever type the variable asks for. A view of
                        // another class under chronoRemaining would fail with a ClassCastException
                        // rather than be reported as missing.
                        ChronoRemainingView viewChronoRemainingView = ViewBindings.findChildViewById(rootView, id);
                        if (viewChronoRemainingView != null) {
                           id = MissionIds.chronoCaption;
                           TextView viewTextView4 = ViewBindings.findChildViewById(rootView, id);
                           if (viewTextView4 != null) {
                              id = MissionIds.chronoDescription;
                              NoClippingTextView viewNoClippingTextView = ViewBindings.findChildViewById(rootView, id);
                              if (viewNoClippingTextView != null) {
                                 id = MissionIds.chronoFooter;
                                 TextView viewTextView5 = ViewBindings.findChildViewById(rootView, id);
                                 if (viewTextView5 != null) {
                                    return new MissionChronoBinding(
                                       (ConstraintLayout) rootView,
                                       viewTextView,
                                       viewRoundedButton,
                                       viewGuideline,
                                       viewRoundedButton2,
                                       viewTextView2,
                                       viewTextView3,
                                       viewChronoRemainingView,
                                       viewTextView4,
                                       viewNoClippingTextView,
                                       viewTextView5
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

      // Example: if title and primaryButton resolve but chronoGuideline does not, id was last set
      // to chronoGuideline and the exception names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
