/*
 * Factory that returns a new AllBetsFiltersManager on each get, built from whatever
 * SportsRepository the provider returns at that moment. newInstance builds a manager directly from
 * a repository, with no provider involved.
 */
package com.jaldavex.offer.ui.allbets;

import com.jaldavex.androidsportmodule.domain.sports.SportsRepository;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class AllBetsSportsProvider implements Factory<AllBetsFiltersManager> {
  private final Provider<SportsRepository> sportsProvider;

  public AllBetsSportsProvider(Provider<SportsRepository> sportsProvider) {
    this.sportsProvider = sportsProvider;
  }

  public static AllBetsSportsProvider create(Provider<SportsRepository> sportsProvider) {
    return new AllBetsSportsProvider(sportsProvider);
  }

  public static AllBetsFiltersManager newInstance(SportsRepository sports) {
    return new AllBetsFiltersManager(sports);
  }

  @Override
  public AllBetsFiltersManager get() {
    return newInstance(sportsProvider.get());
  }
}
