/*
 * Declares a supplier that returns a ViewModel of type T without taking any arguments, and that
 * also counts as an InstanceFactory.
 */
package app.injection.factory;

import androidx.lifecycle.ViewModel;

import creation.InstanceFactory;

public interface ViewModelSupplier<T extends ViewModel> extends InstanceFactory {
    T provide();
}
