package com.jaldavex.androidsportmodule.features.galsavex.system;

public final class GalsaVexSystemFragmentHelper {
  /**
   * Writes the presenter straight into the fragment's field. It must run before the fragment uses
   * the presenter.
   */
  public static void setPresenter(GalsaVexSystemFragment instance,
      SystemGalsaVexPresenter presenter) {
    instance.presenter = presenter;
  }
}
