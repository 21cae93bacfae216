/*
 * Wraps a layout whose root is a SeeMoreView and exposes that same object through both getRoot and
 * rootLayout.
 */
package app.casino.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.casino.feature.lobby.SeeMoreView;

/**
 * See more layout binding.
 */
public final class SeeMoreBinding implements ViewBinding {
  @NonNull
  private final SeeMoreView rootView;

  @NonNull
  public final SeeMoreView rootLayout;

  private SeeMoreBinding(@NonNull SeeMoreView rootView, @NonNull SeeMoreView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public SeeMoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with the message "rootView". Any other
    // non-SeeMoreView root fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SeeMoreView rootLayout = (SeeMoreView) rootView;

    return new SeeMoreBinding((SeeMoreView) rootView, rootLayout);
  }
}
