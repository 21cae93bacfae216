/*
 * Binds a progress card layout rooted at a FrameLayout, holding Lottie animations, buttons, a
 * header, title texts, a countdown view, a conditions view, a segmented progress bar and a nested
 * detail card. bind walks twenty-six ids in one fixed chain. It binds the included detail card
 * through MissionCardBinding2.bind as soon as that view is found, and only then continues with the
 * remaining detail views. Each step runs only after the previous ones succeed, so the first
 * missing view ends the chain and the method throws a NullPointerException naming that id. The
 * guideline, the detail icon and the detail barrier must exist but are not stored.
 */
package app.mission.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar;

public final class MissionProgressBinding2 implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   /**
    * View under progressAnimation, the first id bind checks.
    */
   @NonNull
   public final LottieAnimationView animation;

   @NonNull
   public final RoundedButton button;

   /**
    * Countdown view from progressChrono, the same widget type the chronometer mission layout uses.
    */
   @NonNull
   public final ChronoRemainingView chronometer;

   @NonNull
   public final MissionConditionsView conditions;

   @NonNull
   public final TextView counter;

   /**
    * From progressDetailText, the second-to-last id checked.
    */
   @NonNull
   public final TextView detailText;

   /**
    * The ConstraintLayout under progressHeader, found as a descendant; it is not the FrameLayout
    * root.
    */
   @NonNull
   public final ConstraintLayout header;

   /**
    * Taken from progressHeaderIcon, so it is separate from progressIcon, which is filled from the
    * progressIcon id.
    */
   @NonNull
   public final ImageView icon;

   @NonNull
   public final ImageView progressIcon;

   @NonNull
   public final SegmentedProgressBar progressBar;

   @NonNull
   public final TextView progressLabel;

   /**
    * From progressSecondaryAnimation. animation, animationTertiary and detailAnimation are the
    * other Lottie views, each under its own id.
    */
   @NonNull
   public final LottieAnimationView animationSecondary;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   /**
    * Typed as a plain View, so any view class placed under progressDivider satisfies bind.
    */
   @NonNull
   public final View divider;

   @NonNull
   public final LottieAnimationView animationTertiary;

   /**
    * RoundedConstraintLayout from the SDK widget package. A different view class under
    * progressCard fails with a ClassCastException instead of the missing-view error.
    */
   @NonNull
   public final RoundedConstraintLayout card;

   /**
    * The ConstraintLayout under progressContainer, distinct from header even though both have the
    * same type.
    */
   @NonNull
   public final ConstraintLayout progressContainer;

   /**
    * A nested binding rather than a view. Its getRoot() is the view under progressDetailCard, and
    * its own fields give the card's icon, badge, title and subtitle.
    */
   @NonNull
   public final MissionCardBinding2 detailCard;

   @NonNull
   public final TextView detailTitle;

   /**
    * Distinct from button: this one comes from progressDetailButton, which is checked after the
    * detail barrier.
    */
   @NonNull
   public final RoundedButton detailButton;

   @NonNull
   public final LottieAnimationView detailAnimation;

   /**
    * Like divider, this is a plain View, so any view class under progressDetailDivider is
    * accepted.
    */
   @NonNull
   public final View detailDivider;

   /**
    * Argument order follows the lookup order in bind, not the field declaration order. For
    * example, counter comes after divider here but is declared fifth among the fields. The
    * guideline, detailIcon and detailBarrier arguments have no matching field.
    */
   private MissionProgressBinding2(
       @NonNull FrameLayout rootView,
       @NonNull LottieAnimationView animation,
       @NonNull RoundedButton button,
       @NonNull ConstraintLayout header,
       @NonNull ImageView icon,
       @NonNull LottieAnimationView animationSecondary,
       @NonNull TextView title,
       @NonNull TextView subtitle,
       @NonNull View divider,
       @NonNull TextView counter,
       @NonNull LottieAnimationView animationTertiary,
       @NonNull RoundedConstraintLayout card,
       @NonNull ChronoRemainingView chronometer,
       @NonNull MissionConditionsView conditions,
       @NonNull ConstraintLayout progressContainer,
       @NonNull Guideline startOffsetGuideline,
       @NonNull ImageView progressIcon,
       @NonNull SegmentedProgressBar progressBar,
       @NonNull TextView progressLabel,
       @NonNull MissionCardBinding2 detailCard,
       @NonNull ImageView detailIcon,
       @NonNull TextView detailTitle,
       @NonNull Barrier detailBarrier,
       @NonNull RoundedButton detailButton,
       @NonNull LottieAnimationView detailAnimation,
       @NonNull TextView detailText,
       @NonNull View detailDivider
   ) {
      this.rootView = rootView;
      this.animation = animation;
      this.button = button;
      this.header = header;
      this.icon = icon;
      this.animationSecondary = animationSecondary;
      this.title = title;
      this.subtitle = subtitle;
      this.divider = divider;
      this.counter = counter;
      this.animationTertiary = animationTertiary;
      this.card = card;
      this.chronometer = chronometer;
      this.conditions = conditions;
      this.progressContainer = progressContainer;
      this.progressIcon = progressIcon;
      this.progressBar = progressBar;
      this.progressLabel = progressLabel;
      this.detailCard = detailCard;
      this.detailTitle = detailTitle;
      this.detailButton = detailButton;
      this.detailAnimation = detailAnimation;
      this.detailText = detailText;
      this.detailDivider = detailDivider;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MissionProgressBinding2 bind(@NonNull View rootView) {
      int id;
      id = MissionIds.progressAnimation;
      // Each lookup is nested inside the previous success, so the order of these checks decides
      // which id a broken layout reports.
      LottieAnimationView viewLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimationView != null) {
         id = MissionIds.progressButton;
         RoundedButton viewRoundedButton = ViewBindings.findChildViewById(rootView, id);
         if (viewRoundedButton != null) {
            id = MissionIds.progressHeader;
            ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewConstraintLayout != null) {
               id = MissionIds.progressHeaderIcon;
               ImageView viewImageView = ViewBindings.findChildViewById(rootView, id);
               if (viewImageView != null) {
                  id = MissionIds.progressSecondaryAnimation;
                  LottieAnimationView viewLottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
                  if (viewLottieAnimationView2 != null) {
                     id = MissionIds.progressTitle;
                     TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
                     if (viewTextView != null) {
                        id = MissionIds.progressSubtitle;
                        TextView viewTextView2 = ViewBindings.findChildViewById(rootView, id);
                        if (viewTextView2 != null) {
                           id = MissionIds.progressDivider;
                           View viewView = ViewBindings.findChildViewById(rootView, id);
                           if (viewView != null) {
                              id = MissionIds.progressCounter;
                              TextView viewTextView3 = ViewBindings.findChildViewById(rootView, id);
                              if (viewTextView3 != null) {
                                 id = MissionIds.progressTertiaryAnimation;
                                 LottieAnimationView viewLottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
                                 if (viewLottieAnimationView3 != null) {
                                    id = MissionIds.progressCard;
                                    RoundedConstraintLayout viewRoundedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (viewRoundedConstraintLayout != null) {
                                       id = MissionIds.progressChrono;
                                       ChronoRemainingView viewChronoRemainingView = ViewBindings.findChildViewById(rootView, id);
                                       if (viewChronoRemainingView != null) {
                                          id = MissionIds.progressConditions;
                                          MissionConditionsView viewMissionConditionsView = ViewBindings.findChildViewById(rootView, id);
                                          if (viewMissionConditionsView != null) {
                                             id = MissionIds.progressContainer;
                                             ConstraintLayout viewConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                                             if (viewConstraintLayout2 != null) {
                                                id = MissionIds.progressGuideline;
                                                // The guideline must exist for the chain to finish.
                                                // It is handed to the constructor but is not
                                                // reachable from the binding afterwards.
                                                Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
                                                if (viewGuideline != null) {
                                                   id = MissionIds.progressIcon;
                                                   ImageView viewImageView2 = ViewBindings.findChildViewById(rootView, id);
                                                   if (viewImageView2 != null) {
                                                      id = MissionIds.progressBar;
                                                      SegmentedProgressBar viewSegmentedProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                      if (viewSegmentedProgressBar != null) {
                                                         id = MissionIds.progressLabel;
                                                         TextView viewTextView4 = ViewBindings.findChildViewById(rootView, id);
                                                         if (viewTextView4 != null) {
                                                            id = MissionIds.progressDetailCard;
                                                            View viewView2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewView2 != null) {
                                                               // The card is bound immediately, before the
                                                               // remaining detail views are checked. If a view
                                                               // inside the card is missing,
                                                               // MissionCardBinding2.bind throws with the card's
                                                               // own id and the error at the end of this method is
                                                               // never reached. The card's root must also be a
                                                               // ConstraintLayout, or its cast fails.
                                                               MissionCardBinding2 detailCardBinding = MissionCardBinding2.bind(viewView2);
                                                               id = MissionIds.progressDetailIcon;
                                                               // progressDetailIcon, and progressDetailBarrier a
                                                               // few lookups below, are required for success but
                                                               // have no field.
                                                               ImageView viewImageView3 = ViewBindings.findChildViewById(rootView, id);
                                                               if (viewImageView3 != null) {
                                                                  id = MissionIds.progressDetailTitle;
                                                                  TextView viewTextView5 = ViewBindings.findChildViewById(rootView, id);
                                                                  if (viewTextView5 != null) {
                                                                     id = MissionIds.progressDetailBarrier;
                                                                     Barrier viewBarrier = ViewBindings.findChildViewById(rootView, id);
                                                                     if (viewBarrier != null) {
                                                                        id = MissionIds.progressDetailButton;
                                                                        RoundedButton viewRoundedButton2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewRoundedButton2 != null) {
                                                                           id = MissionIds.progressDetailAnimation;
                                                                           LottieAnimationView viewLottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
                                                                           if (viewLottieAnimationView4 != null) {
                                                                              id = MissionIds.progressDetailText;
                                                                              TextView viewTextView6 = ViewBindings.findChildViewById(rootView, id);
                                                                              if (viewTextView6 != null) {
                                                                                 id = MissionIds.progressDetailDivider;
                                                                                 View viewView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                 if (viewView3 != null) {
                                                                                    // The root is cast to FrameLayout only here, after
                                                                                    // all lookups, so a wrong root type shows up only in
                                                                                    // a layout that has every id.
                                                                                    return new MissionProgressBinding2(
                                                                                       (FrameLayout) rootView,
                                                                                       viewLottieAnimationView,
                                                                                       viewRoundedButton,
                                                                                       viewConstraintLayout,
                                                                                       viewImageView,
                                                                                       viewLottieAnimationView2,
                                                                                       viewTextView,
                                                                                       viewTextView2,
                                                                                       viewView,
                                                                                       viewTextView3,
                                                                                       viewLottieAnimationView3,
                                                                                       viewRoundedConstraintLayout,
                                                                                       viewChronoRemainingView,
                                                                                       viewMissionConditionsView,
                                                                                       viewConstraintLayout2,
                                                                                       viewGuideline,
                                                                                       viewImageView2,
                                                                                       viewSegmentedProgressBar,
                                                                                       viewTextView4,
                                                                                       detailCardBinding,
                                                                                       viewImageView3,
                                                                                       viewTextView5,
                                                                                       viewBarrier,
                                                                                       viewRoundedButton2,
                                                                                       viewLottieAnimationView4,
                                                                                       viewTextView6,
                                                                                       viewView3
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
                     }
                  }
               }
            }
         }
      }

      // Example: if the first eighteen ids are present and progressDetailCard is missing, id was
      // last set to progressDetailCard and the message names it. A card that lacks only its title
      // instead fails inside MissionCardBinding2.bind, naming cardTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
