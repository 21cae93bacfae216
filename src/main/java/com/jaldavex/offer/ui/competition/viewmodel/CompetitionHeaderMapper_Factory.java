package com.jaldavex.offer.ui.competition.viewmodel;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CompetitionHeaderMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class CompetitionHeaderMapper_Factory implements Factory<com.jaldavex.offer.ui.competition.viewmodel.CompetitionHeaderMapper> {
  public CompetitionHeaderMapper_Factory() {
  }

  @Override
  public com.jaldavex.offer.ui.competition.viewmodel.CompetitionHeaderMapper get() {
    return new com.jaldavex.offer.ui.competition.viewmodel.CompetitionHeaderMapper();
  }

  public static CompetitionHeaderMapper_Factory create() {
    return new CompetitionHeaderMapper_Factory();
  }
}
