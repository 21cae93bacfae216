/*
 * Static setters, one per MatchFragment field, that write their argument straight into that field
 * with no checks, so a later call for the same field replaces the earlier value.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage;

import app.bonus.ui.BonusNavigator;
import app.meldalio.FeatureFlipRegistry;
import app.logging2.Logger;
import app.match.details.MatchDetailsPoller;
import app.ui2.ResourceProvider;

import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class MatchFragmentInjector {
  /**
   * Stores the ResourceProvider in the fragment's analyticsTracker field.
   */
  public static void injectViewModelProvider(MatchFragment fragment, ResourceProvider analyticsTracker) {
    fragment.analyticsTracker = analyticsTracker;
  }

  public static void injectTracker(MatchFragment fragment, BonusNavigator matchNavigator) {
    fragment.matchNavigator = matchNavigator;
  }

  public static void injectPresenterFactory(MatchFragment fragment,
      MatchDetailsPoller.Factory matchEventDataSourceProvider) {
    fragment.matchEventDataSourceProvider = matchEventDataSourceProvider;
  }

  public static void injectPreferences(MatchFragment fragment, Logger exceptionLogger) {
    // The Logger argument goes into the matchViewModelFactory field, so that field's declared type
    // has to accept a Logger for this to compile.
    fragment.matchViewModelFactory = exceptionLogger;
  }

  public static void injectRouter(MatchFragment fragment, FeatureFlipRegistry orientationEventsHelper) {
    fragment.orientationEventsHelper = orientationEventsHelper;
  }

  public static void injectBackToTop(MatchFragment fragment, BackToTopManager backToTopManager) {
    fragment.backToTopManager = backToTopManager;
  }
}
