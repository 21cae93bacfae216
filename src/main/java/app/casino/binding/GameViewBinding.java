/*
 * Wraps a layout whose root is itself a GameView and exposes it through both getRoot and the
 * rootLayout field, with no child lookups.
 */
package app.casino.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.casino.feature.widget.GameView;

/**
 * Game view layout binding.
 */
public final class GameViewBinding implements ViewBinding {
  @NonNull
  private final GameView rootView;

  @NonNull
  public final GameView rootLayout;

  private GameViewBinding(@NonNull GameView rootView, @NonNull GameView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public GameView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with the message "rootView". A non-null view that
    // is not a GameView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GameView rootLayout = (GameView) rootView;

    return new GameViewBinding((GameView) rootView, rootLayout);
  }
}
