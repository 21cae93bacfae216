/*
 * Wraps a view with no child references to expose, so the binding only holds and returns the root.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RootOnlyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of yielding a binding whose getRoot
    // returns null.
    Objects.requireNonNull(rootView, "rootView");
    return new RootOnlyBinding(rootView);
  }
}
