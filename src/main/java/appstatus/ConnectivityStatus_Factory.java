package appstatus;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ConnectivityStatus on each get(); wrap it in DoubleCheck for one instance. */
public final class ConnectivityStatus_Factory implements Factory<appstatus.ConnectivityStatus> {
  public ConnectivityStatus_Factory() {
  }

  @Override
  public appstatus.ConnectivityStatus get() {
    return new appstatus.ConnectivityStatus();
  }

  public static ConnectivityStatus_Factory create() {
    return new ConnectivityStatus_Factory();
  }
}
