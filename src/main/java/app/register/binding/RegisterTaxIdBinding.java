/*
 * Gives typed access to the tax id step: a label, a tax id input field, a message text and a next
 * button under a ConstraintLayout root, plus a space view that must also be present for binding to
 * succeed. inflate builds the register_tax_id layout detached, optionally attaches it, then calls
 * bind. bind checks the ids in a fixed order and throws, naming the first one that is absent.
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

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.identity.taxidfield.RegisterTaxIdFieldView;

public final class RegisterTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final RegisterTaxIdFieldView taxIdField;

  @NonNull
  public final TextView message;

  @NonNull
  public final RegisterNextButton nextButton;

  private RegisterTaxIdBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView label,
      @NonNull RegisterTaxIdFieldView taxIdField, @NonNull TextView message,
      @NonNull RegisterNextButton nextButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.label = label;
    this.taxIdField = taxIdField;
    this.message = message;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned. attachToParent then decides whether
    // addView adds it, which needs a non-null parent.
    View root = inflater.inflate(RegisterLayout.register_tax_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTaxIdBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The space lookup comes before the root cast, so a missing space is reported as a missing
      // view even when the root is not a ConstraintLayout.
      id = IncludedLayoutBinding.tax_id_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast comes after the space check, so from here on a root of another type throws
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = IncludedLayoutBinding.tax_id_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.tax_id_field;
      RegisterTaxIdFieldView taxIdField = ViewBindings.findChildViewById(rootView, id);
      if (taxIdField == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.tax_id_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.tax_id_next_button;
      RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and constraintLayout end up as the same
      // object.
      return new RegisterTaxIdBinding((ConstraintLayout) rootView, space, constraintLayout, label,
          taxIdField, message, nextButton);
    }
    // id still holds the last assigned value. For example, it is tax_id_field when the space and
    // label were found but the field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
