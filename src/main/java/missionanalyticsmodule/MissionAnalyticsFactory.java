/*
 * Supplies MissionAnalytics to the injection graph by calling its constructor with the values of
 * three providers. Every get() resolves the context, attribution tracker and event tracker
 * providers again, so repeated calls build separate instances.
 */
package missionanalyticsmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds MissionAnalytics on each get(); wrap it in DoubleCheck for one instance. */
public final class MissionAnalyticsFactory implements Factory<missionanalytics.MissionAnalytics> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * This is a raw Provider because its value feeds the constructor's Object-typed attribution
   * tracker parameter.
   */
  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  public MissionAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
  }

  @Override
  public missionanalytics.MissionAnalytics get() {
    // Resolving the providers here rather than in the constructor means their values are only
    // built when an instance is requested.
    return new missionanalytics.MissionAnalytics(contextProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get());
  }

  /**
   * This does the same as the constructor: it stores the providers unresolved.
   */
  public static MissionAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    return new MissionAnalyticsFactory(contextProvider, attributionTrackerProvider, roxTrackerProvider);
  }
}
