/*
 * Holds typed references to the button panel layout's views: four buttons, a text view, a button
 * named textView2 and a nested empty-state binding, all under a ConstraintLayout root. Callers
 * either inflate the layout through inflate or bind a tree they already have. Both paths end in
 * bind, which looks up each child by ID and throws if any is absent, so a returned instance never
 * has a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import emptystate.EmptyStateBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final EmptyStateBinding contentBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button textView2;

  private ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull TextView textView, @NonNull Button textView2,
      @NonNull EmptyStateBinding contentBinding) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.textView = textView;
    this.textView2 = textView2;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stands alone until the caller adds it to
    // a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by hand below so
    // that bind receives that root.
    View root = inflater.inflate(LayoutIds.buttonPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The id variable keeps the last ID tried, so when a lookup fails and breaks out, the message
    // below names exactly that view.
    missingId: {
      id = ViewIds.panelButton1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ViewIds.panelButton2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.panelButton3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.panelButton4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = ViewIds.panelText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.panelTextButton;
      Button textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.panelContent;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // The content child is handed to its own binding class, and the nested result is what the
      // contentBinding field exposes.
      EmptyStateBinding emptyState = EmptyStateBinding.bind(contentBinding);

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ButtonPanelBinding((ConstraintLayout) rootView, button1, button2, button3, button4,
          textView, textView2, emptyState);
    }

    // getResourceName turns the numeric ID that failed into its resource name for the error
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
