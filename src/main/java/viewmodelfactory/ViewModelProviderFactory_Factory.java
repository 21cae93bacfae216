/*
 * Each get() reads the map provider once and wraps the result in a new ViewModelProviderFactory,
 * exposed only through the ViewModelProvider.Factory interface.
 */
package viewmodelfactory;

import app.di.internal.Factory;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

/** Builds ViewModelProviderFactory over the component's map of view model creators. */
public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProvider.Factory> {
  /**
   * The wildcard type accepts a provider of any Map subtype. ViewModelProviderFactory stores the
   * map it gets and looks creators up by class on each create. A class absent from the map fails
   * there with IllegalArgumentException.
   */
  private final Provider<? extends Map<Class<?>, ?>> factoriesProvider;

  public ViewModelProviderFactory_Factory(Provider<? extends Map<Class<?>, ?>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return new ViewModelProviderFactory(factoriesProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(Provider<? extends Map<Class<?>, ?>> factoriesProvider) {
    return new ViewModelProviderFactory_Factory(factoriesProvider);
  }
}
