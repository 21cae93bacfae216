/*
 * Holds typed references to the views of the amount dialog layout, so callers use fields instead
 * of repeated lookups. inflate adds the layout into a required parent and then binds that parent,
 * which becomes the root; bind alone wraps an already inflated view. bind checks each expected
 * child in a fixed order and throws a NullPointerException naming the first absent ID, so any
 * constructed instance has every field filled.
 */
package app.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.theme.Ids;
import app.theme.Layouts;

import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class AmountDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final AmountTextInputEditText amountInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View divider;

  /**
   * The container is required by bind but not kept in a field, so it works only as a presence
   * check.
   */
  private AmountDialogBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull ImageButton closeButton,
      @NonNull ImageView icon, @NonNull Button confirmButton,
      @NonNull TextInputLayout amountLayout, @NonNull AmountTextInputEditText amountInput,
      @NonNull ProgressBar progressBar, @NonNull TextView label, @NonNull TextView hint,
      @NonNull TextView errorText, @NonNull View divider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.confirmButton = confirmButton;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.progressBar = progressBar;
    this.label = label;
    this.hint = hint;
    this.errorText = errorText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, because the layout is inflated straight into it and the parent
    // then serves as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layouts.amountDialog, parent);
    return bind(parent);
  }

  @NonNull
  public static AmountDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the ID of the
    // absent view; if the icon is not found, id equals Ids.icon when control reaches the throw.
    int id;
    missingId: {
      id = Ids.amountContainer;
      // A view of another type under this ID makes the cast throw ClassCastException rather than
      // reaching the missing-ID path.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Ids.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Ids.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = Ids.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = Ids.amountLayout;
      TextInputLayout amountLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = Ids.amountInput;
      AmountTextInputEditText amountInput = (AmountTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = Ids.amountProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Ids.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = Ids.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = Ids.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new AmountDialogBinding(rootView, container, closeButton, icon, confirmButton,
          amountLayout, amountInput, progressBar, label, hint, errorText, divider);
    }
    // Maps the numeric ID to its resource name for the message, so a missing icon gives "Missing
    // required view with ID: " followed by the icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
