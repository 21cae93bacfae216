/*
 * Wraps a layout whose root is a single TextView and exposes that same view as both getRoot and
 * rootLayout.
 */
package app.casino.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Label layout binding.
 */
public final class LabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rootLayout;

  private LabelBinding(@NonNull TextView rootView, @NonNull TextView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with the message "rootView". A non-null view that
    // is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootLayout = (TextView) rootView;

    return new LabelBinding((TextView) rootView, rootLayout);
  }
}
