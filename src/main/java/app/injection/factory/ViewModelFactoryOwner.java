/*
 * Declares access to a FactoryRegistry.Builder that is used for view models.
 */
package app.injection.factory;

import registry.FactoryRegistry;

public interface ViewModelFactoryOwner {
    FactoryRegistry.Builder getViewModelFactory();
}
