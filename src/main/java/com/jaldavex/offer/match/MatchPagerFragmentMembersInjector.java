/*
 * Writes a view-model factory straight into a MatchPagerFragment field, replacing any earlier
 * value.
 */
package com.jaldavex.offer.match;

public final class MatchPagerFragmentMembersInjector {
  public static void injectViewModelFactory(MatchPagerFragment instance,
      MatchPagerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
