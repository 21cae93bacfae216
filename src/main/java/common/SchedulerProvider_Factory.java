package common;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds SchedulerProvider on each get(); wrap it in DoubleCheck for one instance. */
public final class SchedulerProvider_Factory implements Factory<common.SchedulerProvider> {
  public SchedulerProvider_Factory() {
  }

  @Override
  public common.SchedulerProvider get() {
    return new common.SchedulerProvider();
  }

  public static SchedulerProvider_Factory create() {
    return new SchedulerProvider_Factory();
  }
}
