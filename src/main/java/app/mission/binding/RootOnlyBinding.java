package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import i2.a_2;

public final class RootOnlyBinding implements a_2 {
  @NonNull
  private final View rootView;

  private RootOnlyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // No child views are looked up. A null root fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    return new RootOnlyBinding(rootView);
  }
}
