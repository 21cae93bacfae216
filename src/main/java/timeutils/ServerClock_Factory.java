package timeutils;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ServerClock on each get(); wrap it in DoubleCheck for one instance. */
public final class ServerClock_Factory implements Factory<timeutils.ServerClock> {
  public ServerClock_Factory() {
  }

  @Override
  public timeutils.ServerClock get() {
    return new timeutils.ServerClock();
  }

  public static ServerClock_Factory create() {
    return new ServerClock_Factory();
  }
}
