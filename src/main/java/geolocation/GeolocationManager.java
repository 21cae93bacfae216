/*
 * Declares nothing, so code that depends on it can call no methods.
 */
package geolocation;

public interface GeolocationManager {}
