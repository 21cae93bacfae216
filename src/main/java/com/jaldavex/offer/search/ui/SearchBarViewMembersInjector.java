/*
 * Writes a view model straight into a SearchBarView field, replacing any prior value.
 */
package com.jaldavex.offer.search.ui;

public final class SearchBarViewMembersInjector {
  public static void injectViewModel(SearchBarView instance, SearchBarViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
