/*
 * Supplies a Moshi instance from the module's getMoshiConfig; this factory stores nothing, so
 * whether callers share one instance depends on the module.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.squareup.moshi.Moshi;

public final class MoshiFactory implements Factory<Moshi> {
  private final JaldavexRegModule component;

  public MoshiFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public Moshi get() {
    return provideMoshi(component);
  }

  /**
   * Wraps the module without calling it.
   */
  public static MoshiFactory create(JaldavexRegModule component) {
    return new MoshiFactory(component);
  }

  public static Moshi provideMoshi(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.getMoshiConfig());
  }
}
