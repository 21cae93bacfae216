/*
 * Binds the register_godfather layout to typed fields: a rounded card with start and end icons,
 * title and subtitle, three labels, then a hint, the godfather field, an error text and the next
 * button. inflate builds the tree without attaching it, attaches it only when requested, and hands
 * the root to bind. bind checks fourteen child ids in a fixed order and builds the binding only if
 * all of them are present. Otherwise it throws with the first missing id. Instances hold final
 * view references and keep no other state.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.R;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.godfatherfield.RegisterGodfatherFieldView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

public final class RegisterGodfatherBinding implements ViewBinding {
   /**
    * Filled from the root cast in bind, not from a child lookup, so it is the same object getRoot
    * returns.
    */
   @NonNull
   public final ConstraintLayout containerLayout;

   @NonNull
   public final ImageView iconStart;

   @NonNull
   public final ImageView iconEnd;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelTwo;

   @NonNull
   public final TextView labelThree;

   @NonNull
   public final TextView hintText;

   @NonNull
   public final RegisterNextButton nextButton;

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RegisterGodfatherFieldView godfatherField;

   /**
    * Unlike containerLayout, this is a child found by id, so it is a different view from the root.
    */
   @NonNull
   public final RoundedConstraintLayout roundedLayout;

   @NonNull
   public final TextView errorText;

   @NonNull
   public final TextView titleText;

   /**
    * Private, so instances come only from bind. The argument order follows bind's lookup order,
    * and every argument has already been null-checked there.
    */
   private RegisterGodfatherBinding(@NonNull ConstraintLayout rootView,
       @NonNull RoundedConstraintLayout roundedLayout, @NonNull ImageView iconStart,
       @NonNull TextView titleText, @NonNull ImageView iconEnd, @NonNull TextView subtitleText,
       @NonNull ImageView labelsBackground, @NonNull TextView labelOne, @NonNull View labelSpace,
       @NonNull TextView labelTwo, @NonNull TextView labelThree,
       @NonNull ConstraintLayout containerLayout, @NonNull TextView hintText,
       @NonNull RegisterGodfatherFieldView godfatherField, @NonNull TextView errorText,
       @NonNull RegisterNextButton nextButton) {
      this.rootView = rootView;
      this.roundedLayout = roundedLayout;
      this.iconStart = iconStart;
      this.titleText = titleText;
      this.iconEnd = iconEnd;
      this.subtitleText = subtitleText;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.containerLayout = containerLayout;
      this.hintText = hintText;
      this.godfatherField = godfatherField;
      this.errorText = errorText;
      this.nextButton = nextButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static RegisterGodfatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated against parent with false so it gets parent's layout params without
      // being added. Adding happens only below, and it needs a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.register_godfather, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RegisterGodfatherBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // id is updated before each lookup, so on a break it names the view that was missing. Order
      // decides which one is reported: with both godfather_title and godfather_error absent, the
      // message names godfather_title.
      missingId: {
         id = R.id.godfather_rounded_layout;
         RoundedConstraintLayout roundedLayout = ViewBindings.findChildViewById(rootView, id);
         if (roundedLayout == null) {
            break missingId;
         }

         id = R.id.godfather_icon_start;
         ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
         if (iconStart == null) {
            break missingId;
         }

         id = R.id.godfather_title;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.godfather_icon_end;
         ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
         if (iconEnd == null) {
            break missingId;
         }

         id = R.id.godfather_subtitle;
         TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         id = R.id.godfather_labels_background;
         ImageView labelsBackground = ViewBindings.findChildViewById(rootView, id);
         if (labelsBackground == null) {
            break missingId;
         }

         id = R.id.godfather_label_one;
         TextView labelOne = ViewBindings.findChildViewById(rootView, id);
         if (labelOne == null) {
            break missingId;
         }

         id = R.id.godfather_label_space;
         // Looked up as a plain View, so a view of any class with this id satisfies the check.
         View labelSpace = ViewBindings.findChildViewById(rootView, id);
         if (labelSpace == null) {
            break missingId;
         }

         id = R.id.godfather_label_two;
         TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
         if (labelTwo == null) {
            break missingId;
         }

         id = R.id.godfather_label_three;
         TextView labelThree = ViewBindings.findChildViewById(rootView, id);
         if (labelThree == null) {
            break missingId;
         }

         // The root is cast only after ten children were found. A root that is not a
         // ConstraintLayout throws a ClassCastException here, not the missing-view exception.
         ConstraintLayout containerLayout = (ConstraintLayout) rootView;

         id = R.id.godfather_hint;
         TextView hintText = ViewBindings.findChildViewById(rootView, id);
         if (hintText == null) {
            break missingId;
         }

         id = R.id.godfather_field;
         // The generic result is cast to RegisterGodfatherFieldView on assignment. A view of
         // another class under this id throws a ClassCastException.
         RegisterGodfatherFieldView godfatherField = ViewBindings.findChildViewById(rootView, id);
         if (godfatherField == null) {
            break missingId;
         }

         id = R.id.godfather_error;
         TextView errorText = ViewBindings.findChildViewById(rootView, id);
         if (errorText == null) {
            break missingId;
         }

         id = R.id.godfather_next_button;
         RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
         if (nextButton == null) {
            break missingId;
         }

         return new RegisterGodfatherBinding((ConstraintLayout) rootView, roundedLayout, iconStart,
             titleText, iconEnd, subtitleText, labelsBackground, labelOne, labelSpace, labelTwo,
             labelThree, containerLayout, hintText, godfatherField, errorText, nextButton);
      }
      // getResourceName maps the stored id back to its resource name, so the exception message
      // shows a name rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
