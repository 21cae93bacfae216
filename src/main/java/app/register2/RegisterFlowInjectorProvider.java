/*
 * Interface for an object that hands out the RegisterFlowInjector.
 */
package app.register2;

public interface RegisterFlowInjectorProvider {
   RegisterFlowInjector getFlowInjector();
}
