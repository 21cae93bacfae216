package app.injection.factory;

/**
 * Exposes a factory of the same type that ViewModelFactoryProvider supplies.
 */
public interface ViewModelFactoryOwner {
    g30.a_2.b_2 getViewModelFactory();
}
