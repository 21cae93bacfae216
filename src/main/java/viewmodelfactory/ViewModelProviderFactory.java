package viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.injection.factory.ViewModelAssistedFactory;
import app.injection.factory.ViewModelSupplier;
import java.util.Map;

/**
 * Creates each view model from the creator registered for its class, without an owner's saved
 * state: an assisted creator gets a new, empty SavedStateHandle.
 */
public class ViewModelProviderFactory implements ViewModelProvider.Factory {
  private final Map<Class<?>, ?> factories;

  public ViewModelProviderFactory(Map<Class<?>, ?> factories) {
    this.factories = factories;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    Object factory = factories.get(modelClass);
    if (factory instanceof ViewModelAssistedFactory) {
      return modelClass.cast(((ViewModelAssistedFactory<?>) factory).create(new SavedStateHandle()));
    }
    if (factory instanceof ViewModelSupplier) {
      return modelClass.cast(((ViewModelSupplier<?>) factory).provide());
    }
    throw new IllegalArgumentException("No view model factory for " + modelClass.getName());
  }
}
