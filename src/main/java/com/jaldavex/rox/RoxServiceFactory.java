/*
 * Produces an SdkFacade from a push manager, a tracker, an A/B test manager and an event batcher.
 * The four providers are stored at construction and resolved only in get. get builds a new
 * SdkFacade through the static provideInstance on every call, so each call also runs whatever work
 * the underlying providers do.
 */
package com.jaldavex.rox;

import app.di.internal.Factory;

import analytics3.RoxTracker;

import analytics4.EventBatcher;

import com.jaldavex.rox.abtest.RoxAbTestManager;

import com.jaldavex.rox.push.PushManager;

import javax.inject.Provider;

public final class RoxServiceFactory implements Factory<SdkFacade> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<RoxTracker> roxTrackerProvider;

  private final Provider<RoxAbTestManager> abTestManagerProvider;

  private final Provider<EventBatcher> eventBatcherProvider;

  public RoxServiceFactory(
      Provider<PushManager> pushManagerProvider,
      Provider<RoxTracker> roxTrackerProvider,
      Provider<RoxAbTestManager> abTestManagerProvider,
      Provider<EventBatcher> eventBatcherProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.eventBatcherProvider = eventBatcherProvider;
  }

  public static RoxServiceFactory create(
      Provider<PushManager> pushManagerProvider,
      Provider<RoxTracker> roxTrackerProvider,
      Provider<RoxAbTestManager> abTestManagerProvider,
      Provider<EventBatcher> eventBatcherProvider) {
    return new RoxServiceFactory(
        pushManagerProvider, roxTrackerProvider, abTestManagerProvider, eventBatcherProvider);
  }

  /**
   * The argument order must match the SdkFacade constructor; each parameter has a distinct type,
   * so a mismatch fails to compile.
   */
  public static SdkFacade provideInstance(
      PushManager pushManager,
      RoxTracker roxTracker,
      RoxAbTestManager abTestManager,
      EventBatcher eventBatcher) {
    return new SdkFacade(pushManager, roxTracker, abTestManager, eventBatcher);
  }

  @Override
  public SdkFacade get() {
    // Providers are resolved in argument order, push manager first, which matters only if creating
    // them has side effects.
    return provideInstance(
        pushManagerProvider.get(),
        roxTrackerProvider.get(),
        abTestManagerProvider.get(),
        eventBatcherProvider.get());
  }
}
