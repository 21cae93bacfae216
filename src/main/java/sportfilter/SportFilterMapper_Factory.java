package sportfilter;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds SportFilterMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class SportFilterMapper_Factory implements Factory<sportfilter.SportFilterMapper> {
  public SportFilterMapper_Factory() {
  }

  @Override
  public sportfilter.SportFilterMapper get() {
    return new sportfilter.SportFilterMapper();
  }

  public static SportFilterMapper_Factory create() {
    return new SportFilterMapper_Factory();
  }
}
