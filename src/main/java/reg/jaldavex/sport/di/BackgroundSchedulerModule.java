package reg.jaldavex.sport.di;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler background work runs on. */
final class BackgroundSchedulerModule {
  private BackgroundSchedulerModule() {
  }

  static Scheduler provideScheduler() {
    return Schedulers.io();
  }
}
