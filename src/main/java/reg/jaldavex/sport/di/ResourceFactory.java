/*
 * Supplies an OddsProvider from the module's getSportPredefinedStakesManager, with one module call
 * per get.
 */
package reg.jaldavex.sport.di;

import app.betting.OddsProvider;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ResourceFactory implements Factory<OddsProvider> {
  private final JaldavexRegModule component;

  public ResourceFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public OddsProvider get() {
    return provideResource(component);
  }

  public static ResourceFactory create(JaldavexRegModule component) {
    return new ResourceFactory(component);
  }

  /**
   * Shared by get and by direct callers; no value is kept between calls, so sharing depends on
   * what the module returns.
   */
  public static OddsProvider provideResource(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.getSportPredefinedStakesManager());
  }
}
