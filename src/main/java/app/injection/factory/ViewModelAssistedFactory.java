/*
 * Declares a factory that builds a ViewModel of type T from a SavedStateHandle, and that also
 * counts as an InstanceFactory.
 */
package app.injection.factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import creation.InstanceFactory;

public interface ViewModelAssistedFactory<T extends ViewModel> extends InstanceFactory {
    T create(SavedStateHandle handle);
}
