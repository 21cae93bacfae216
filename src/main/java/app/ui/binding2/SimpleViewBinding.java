/*
 * Wraps an existing view as a ViewBinding whose getRoot returns that same view; it has no inflate
 * method, only bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SimpleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SimpleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleViewBinding bind(@NonNull View rootView) {
    // A null rootView throws here with the message rootView, before any instance exists.
    Objects.requireNonNull(rootView, "rootView");
    return new SimpleViewBinding(rootView);
  }
}
