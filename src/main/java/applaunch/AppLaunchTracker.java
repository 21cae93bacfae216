/*
 * No methods are declared; implementing it requires nothing.
 */
package applaunch;

public interface AppLaunchTracker {}
