package reg.jaldavex.sport.di;

import scheduler.SchedulerProvider;

/** The app module's scheduler provider: the type declares nothing, so the app has one plain provider. */
final class AppModule_ProvideSchedulerProviderFactory {
  private static final SchedulerProvider SCHEDULER_PROVIDER = new SchedulerProvider() { };

  private AppModule_ProvideSchedulerProviderFactory() {
  }

  static SchedulerProvider provideSchedulerProvider() {
    return SCHEDULER_PROVIDER;
  }
}
