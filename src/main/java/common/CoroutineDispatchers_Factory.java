package common;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CoroutineDispatchers on each get(); wrap it in DoubleCheck for one instance. */
public final class CoroutineDispatchers_Factory implements Factory<common.CoroutineDispatchers> {
  public CoroutineDispatchers_Factory() {
  }

  @Override
  public common.CoroutineDispatchers get() {
    return new common.CoroutineDispatchers();
  }

  public static CoroutineDispatchers_Factory create() {
    return new CoroutineDispatchers_Factory();
  }
}
