package alrador;

/**
 * Provides the {@link AlraDorComponent}.
 */
public interface AlraDorComponentProvider {

    /**
     * This is the single way for callers to obtain the reality check injector.
     */
    AlraDorComponent component();
}
