/*
 * Adapts ThankYouRegisterViewModel_Factory to the ThankYouRegisterViewModel.ViewModelFactory
 * interface. create(handle) forwards the caller's SavedStateHandle to the wrapped factory's get().
 * The static create wraps a new adapter in an InstanceFactory provider. The constructor is
 * package-private, so code outside this package obtains the adapter through that provider.
 */
package reg.jaldavex.sport.features.register;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

public final class ThankYouRegisterPresenterFactory implements ThankYouRegisterViewModel.ViewModelFactory {
  private final ThankYouRegisterViewModel_Factory factory;

  ThankYouRegisterPresenterFactory(ThankYouRegisterViewModel_Factory factory) {
    this.factory = factory;
  }

  public static Provider<ThankYouRegisterViewModel.ViewModelFactory> create(ThankYouRegisterViewModel_Factory factory) {
    return InstanceFactory.of(new ThankYouRegisterPresenterFactory(factory));
  }

  @Override
  public ThankYouRegisterViewModel create(SavedStateHandle savedStateHandle) {
    return this.factory.get(savedStateHandle);
  }
}
