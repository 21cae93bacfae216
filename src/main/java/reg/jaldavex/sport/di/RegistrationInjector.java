/*
 * Lets an implementing holder hand out the RegistrationComponent used for injection.
 */
package reg.jaldavex.sport.di;

public interface RegistrationInjector {

    RegistrationComponent getRegistrationInjector();
}
