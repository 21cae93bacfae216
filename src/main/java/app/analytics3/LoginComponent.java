/*
 * Exposes one method that returns the LoginInjector an implementation supplies.
 */
package app.analytics3;

public interface LoginComponent {
    LoginInjector loginInjector();
}
