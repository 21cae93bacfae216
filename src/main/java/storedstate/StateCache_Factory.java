package storedstate;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StateCache on each get(); wrap it in DoubleCheck for one instance. */
public final class StateCache_Factory implements Factory<storedstate.StateCache> {
  public StateCache_Factory() {
  }

  @Override
  public storedstate.StateCache get() {
    return new storedstate.StateCache();
  }

  public static StateCache_Factory create() {
    return new StateCache_Factory();
  }
}
