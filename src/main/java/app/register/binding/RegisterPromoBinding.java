/*
 * Gives typed access to the views of the promo step: a title, a promo input field, a message text
 * and a next button, all under a ConstraintLayout root. inflate builds the register_promo layout
 * detached, optionally adds it to parent, then hands the root to bind. bind casts the root first
 * and then looks up the four children in order, returning a binding only when every one is
 * present.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.promofield.RegisterPromoFieldView;

public final class RegisterPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RegisterPromoFieldView promoField;

  @NonNull
  public final TextView message;

  @NonNull
  public final RegisterNextButton nextButton;

  private RegisterPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView title,
      @NonNull RegisterPromoFieldView promoField, @NonNull TextView message,
      @NonNull RegisterNextButton nextButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.title = title;
    this.promoField = promoField;
    this.message = message;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root separate from parent so it can be returned and bound.
    // When attachToParent is true, addView attaches it afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(RegisterLayout.register_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPromoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of a missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = IncludedLayoutBinding.promo_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.promo_field;
      RegisterPromoFieldView promoField = ViewBindings.findChildViewById(rootView, id);
      if (promoField == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.promo_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.promo_next_button;
      RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // rootView and constraintLayout receive the same object.
      return new RegisterPromoBinding((ConstraintLayout) rootView, constraintLayout, title,
          promoField, message, nextButton);
    }
    // For example, if promo_message is absent, id was last set to that id before the break, so the
    // message gives promo_message's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
