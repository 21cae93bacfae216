/*
 * Writes the view model factory straight into WinningsActivity's field.
 */
package com.jaldavex.winnings;

public final class WinningsActivityInjector {
  public static void injectViewModelFactory(WinningsActivity winningsActivity,
      WinningsViewModel.ViewModelFactory viewModelFactory) {
    winningsActivity.viewModelFactory = viewModelFactory;
  }
}
