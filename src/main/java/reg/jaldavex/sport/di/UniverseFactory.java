/*
 * Supplies a GameCategory by calling the module's getUniverse each time get runs.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.category.GameCategory;

public final class UniverseFactory implements Factory<GameCategory> {
  private final JaldavexRegModule component;

  public UniverseFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public GameCategory get() {
    return provideUniverse(component);
  }

  public static UniverseFactory create(JaldavexRegModule component) {
    return new UniverseFactory(component);
  }

  /**
   * Both get and direct callers go through this one method, so any change to how the category is
   * obtained belongs here.
   */
  public static GameCategory provideUniverse(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.getUniverse());
  }
}
