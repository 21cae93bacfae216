package clock;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds SystemClock on each get(); wrap it in DoubleCheck for one instance. */
public final class SystemClock_Factory implements Factory<clock.SystemClock> {
  public SystemClock_Factory() {
  }

  @Override
  public clock.SystemClock get() {
    return new clock.SystemClock();
  }

  public static SystemClock_Factory create() {
    return new SystemClock_Factory();
  }
}
