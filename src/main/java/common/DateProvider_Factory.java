package common;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DateProvider on each get(); wrap it in DoubleCheck for one instance. */
public final class DateProvider_Factory implements Factory<common.DateProvider> {
  public DateProvider_Factory() {
  }

  @Override
  public common.DateProvider get() {
    return new common.DateProvider();
  }

  public static DateProvider_Factory create() {
    return new DateProvider_Factory();
  }
}
