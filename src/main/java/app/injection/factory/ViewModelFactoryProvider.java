package app.injection.factory;

import app.di.internal.g_2;

import java.util.Map;

/**
 * Each get() fetches the map from mapProvider again and builds the factory from it, so nothing is
 * cached in this class.
 */
public final class ViewModelFactoryProvider implements h30.d_2<g30.a_2.b_2> {
    private final o30.a_2<Map<Class<?>, f30.a_2>> mapProvider;

    public ViewModelFactoryProvider(o30.a_2<Map<Class<?>, f30.a_2>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static ViewModelFactoryProvider create(o30.a_2<Map<Class<?>, f30.a_2>> mapProvider) {
        return new ViewModelFactoryProvider(mapProvider);
    }

    public static g30.a_2.b_2 provideViewModelFactory(Map<Class<?>, f30.a_2> map) {
        g30.a_2.b_2 factory = FactoryBuilderProvider.Companion.createBuilder(map);
        return g_2.d(factory);
    }

    @Override
    public g30.a_2.b_2 get() {
        return provideViewModelFactory(mapProvider.get());
    }
}
