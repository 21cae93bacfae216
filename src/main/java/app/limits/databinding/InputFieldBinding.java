/*
 * Binds the input field layout: inflate adds it into a required parent and binds that parent as
 * the root, and bind checks that nine child views are present before building the binding. Only
 * the root and the TextInputEditText are kept; the rest are checked and then dropped, so exposing
 * another view means storing it in the constructor as well.
 */
package app.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.theme.Ids;
import app.theme.Layouts;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * Receives every looked-up view so the signature mirrors the checks in bind, but assigns just
   * two fields.
   */
  private InputFieldBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull TextView labelText, @NonNull LinearLayout boxLayout,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputField,
      @NonNull View divider, @NonNull TextView helperText, @NonNull TextView counterText,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layouts.inputField, parent);
    return bind(parent);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id pointing at the first view not
    // found, which the throw below reports by resource name.
    missingId: {
      id = Ids.inputContainer;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Ids.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = Ids.boxLayout;
      LinearLayout boxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = Ids.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = Ids.inputField;
      TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = Ids.inputDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Ids.helperText;
      TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // counterText is looked up under Ids.hint, so that ID must resolve to a TextView in this
      // layout.
      id = Ids.hint;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = Ids.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new InputFieldBinding(rootView, container, labelText, boxLayout, inputLayout,
          inputField, divider, helperText, counterText, errorText);
    }
    // Reached only through a break; turns the saved numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
