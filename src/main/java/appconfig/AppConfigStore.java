/*
 * Empty interface: no methods, constants or default behaviour.
 */
package appconfig;

public interface AppConfigStore {}
