package alrador;

/**
 * Provides the {@link RealityCheckComponent}.
 */
public interface RealityCheckComponentProvider {

    /**
     * This is the single way for callers to obtain the reality check injector.
     */
    RealityCheckComponent component();
}
