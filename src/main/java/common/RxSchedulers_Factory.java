package common;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds RxSchedulers on each get(); wrap it in DoubleCheck for one instance. */
public final class RxSchedulers_Factory implements Factory<common.RxSchedulers> {
  public RxSchedulers_Factory() {
  }

  @Override
  public common.RxSchedulers get() {
    return new common.RxSchedulers();
  }

  public static RxSchedulers_Factory create() {
    return new RxSchedulers_Factory();
  }
}
