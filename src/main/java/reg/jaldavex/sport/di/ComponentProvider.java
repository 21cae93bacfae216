/*
 * Hands out an ActivityInjector. An AppComponent qualifies, since it extends that type.
 */
package reg.jaldavex.sport.di;

public interface ComponentProvider {
    ActivityInjector getComponent();
}
