package com.jaldavex.offer.ui.competition;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds EventFilterMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class EventFilterMapper_Factory implements Factory<com.jaldavex.offer.ui.competition.EventFilterMapper> {
  public EventFilterMapper_Factory() {
  }

  @Override
  public com.jaldavex.offer.ui.competition.EventFilterMapper get() {
    return new com.jaldavex.offer.ui.competition.EventFilterMapper();
  }

  public static EventFilterMapper_Factory create() {
    return new EventFilterMapper_Factory();
  }
}
