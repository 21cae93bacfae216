package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import config.Universe;

/**
 * Holds one module reference. Every get() asks the module again, so nothing is cached here.
 */
public final class UniverseFactory implements Factory<Universe> {
  private final JaldavexRegModule component;

  public UniverseFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public Universe get() {
    return provideUniverse(component);
  }

  public static UniverseFactory create(JaldavexRegModule component) {
    return new UniverseFactory(component);
  }

  public static Universe provideUniverse(JaldavexRegModule component) {
    // getUniverse() must not return null, because the value passes through checkNotNullProvided.
    return Preconditions.checkNotNullProvided(component.getUniverse());
  }
}
