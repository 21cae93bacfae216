/*
 * Static setters that assign a Navigator to a PokerFragment's analytics field and a
 * MoreGameViewModel to its viewModel field.
 */
package reg.jaldavex.sport.features.main.moregame;

import navigation.Navigator;

public final class MoreGamesActivity_MembersInjector {
  public static void injectAnalytics(PokerFragment pokerFragment, Navigator navigator) {
    pokerFragment.analytics = navigator;
  }

  public static void injectViewModel(PokerFragment pokerFragment, MoreGameViewModel moreGameViewModel) {
    pokerFragment.viewModel = moreGameViewModel;
  }
}
