package appstatus;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AppStatusTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class AppStatusTracker_Factory implements Factory<appstatus.AppStatusTracker> {
  public AppStatusTracker_Factory() {
  }

  @Override
  public appstatus.AppStatusTracker get() {
    return new appstatus.AppStatusTracker();
  }

  public static AppStatusTracker_Factory create() {
    return new AppStatusTracker_Factory();
  }
}
