/*
 * Binds the register_text_field_form layout to typed fields for a label, a text field, a helper
 * text and the next button, along with the root. inflate inflates the layout against parent
 * without attaching it, attaches it only when requested, and passes the root to bind. bind
 * requires a spacer and the four children in a fixed order. It returns a populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.R;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

public final class RegisterTextFieldFormBinding implements ViewBinding {
   /**
    * Filled from the cast root in bind, so it and getRoot return the same ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final TextView helperText;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final RegisterNextButton nextButton;

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextFieldView textField;

   private RegisterTextFieldFormBinding(@NonNull ConstraintLayout rootView, @NonNull Space barrier,
       @NonNull ConstraintLayout container, @NonNull TextView labelText, @NonNull TextFieldView textField,
       @NonNull TextView helperText, @NonNull RegisterNextButton nextButton) {
      this.rootView = rootView;
      this.container = container;
      this.labelText = labelText;
      this.textField = textField;
      this.helperText = helperText;
      this.nextButton = nextButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static RegisterTextFieldFormBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The false flag gives the root parent's layout params without adding it. The add below
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.register_text_field_form, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RegisterTextFieldFormBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // The spacer is looked up first, so a layout without it fails with that id before the
         // cast or any other lookup runs.
         id = R.id.text_field_form_space;
         Space barrier = ViewBindings.findChildViewById(rootView, id);
         if (barrier == null) {
            break missingId;
         }

         // A root that is not a ConstraintLayout throws a ClassCastException here, but only after
         // the spacer was found.
         ConstraintLayout container = (ConstraintLayout) rootView;

         id = R.id.text_field_form_label;
         TextView labelText = ViewBindings.findChildViewById(rootView, id);
         if (labelText == null) {
            break missingId;
         }

         id = R.id.text_field_form_field;
         // Assignment casts the generic result to TextFieldView. A view of another class under
         // this id throws a ClassCastException.
         TextFieldView textField = ViewBindings.findChildViewById(rootView, id);
         if (textField == null) {
            break missingId;
         }

         id = R.id.text_field_form_helper;
         TextView helperText = ViewBindings.findChildViewById(rootView, id);
         if (helperText == null) {
            break missingId;
         }

         id = R.id.text_field_form_next_button;
         RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
         if (nextButton == null) {
            break missingId;
         }

         return new RegisterTextFieldFormBinding((ConstraintLayout) rootView, barrier, container,
             labelText, textField, helperText, nextButton);
      }
      // Reached only by a break, so id is the id whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
