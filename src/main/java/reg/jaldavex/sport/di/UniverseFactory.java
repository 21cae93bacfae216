package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import config.Universe;

/**
 * Holds one module reference. Every get() asks the module again, so nothing is cached here.
 */
public final class UniverseFactory implements Factory<Universe> {
  private final AppConfigModule component;

  public UniverseFactory(AppConfigModule component) {
    this.component = component;
  }

  @Override
  public Universe get() {
    return provideUniverse(component);
  }

  public static UniverseFactory create(AppConfigModule component) {
    return new UniverseFactory(component);
  }

  public static Universe provideUniverse(AppConfigModule component) {
    // getUniverse() must not return null, because the value passes through checkNotNullProvided.
    return Preconditions.checkNotNullProvided(component.getUniverse());
  }
}
