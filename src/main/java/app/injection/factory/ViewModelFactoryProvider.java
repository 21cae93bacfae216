/*
 * Provides a FactoryRegistry.Builder for dependency injection, built from a map that links classes
 * to InstanceFactory objects. Each get call reads the map from its Provider again and passes it to
 * provideViewModelFactory. That method has the shared FactoryBuilderProvider.INSTANCE build the
 * builder, then runs the result through Preconditions.checkNotNullProvided before returning it.
 * When the map is already at hand, callers can use the static method directly and skip the
 * Provider.
 */
package app.injection.factory;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import creation.InstanceFactory;

import javax.inject.Provider;

import registry.FactoryRegistry;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<FactoryRegistry.Builder> {
    private final Provider<Map<Class<?>, InstanceFactory>> mapProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<?>, InstanceFactory>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<?>, InstanceFactory>> mapProvider) {
        return new ViewModelFactoryProvider(mapProvider);
    }

    public static FactoryRegistry.Builder provideViewModelFactory(Map<Class<?>, InstanceFactory> map) {
        FactoryRegistry.Builder factory = FactoryBuilderProvider.INSTANCE.createBuilder(map);
        return Preconditions.checkNotNullProvided(factory);
    }

    @Override
    public FactoryRegistry.Builder get() {
        return provideViewModelFactory(mapProvider.get());
    }
}
