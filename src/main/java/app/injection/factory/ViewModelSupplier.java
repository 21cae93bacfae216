package app.injection.factory;

import androidx.lifecycle.c0_2;

/**
 * Yields a T without arguments, unlike ViewModelAssistedFactory, which needs a handle.
 */
public interface ViewModelSupplier<T extends c0_2> {
    T provide();
}
