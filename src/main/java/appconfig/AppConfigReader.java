/*
 * Has no members; any class can implement it unchanged.
 */
package appconfig;

public interface AppConfigReader {}
