/*
 * Wraps a layout whose root is itself a PendingRoundView and exposes that one object through both
 * getRoot and rootLayout, with no child lookups.
 */
package app.casino.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.casino.feature.pendinground.PendingRoundView;

/**
 * Pending round layout binding.
 */
public final class PendingRoundBinding implements ViewBinding {
  @NonNull
  private final PendingRoundView rootView;

  @NonNull
  public final PendingRoundView rootLayout;

  private PendingRoundBinding(@NonNull PendingRoundView rootView,
      @NonNull PendingRoundView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public PendingRoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingRoundBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException here.
    PendingRoundView rootLayout = (PendingRoundView) rootView;

    return new PendingRoundBinding((PendingRoundView) rootView, rootLayout);
  }
}
