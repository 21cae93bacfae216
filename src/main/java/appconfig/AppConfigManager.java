/*
 * Declares no methods, so implementing it adds no obligations.
 */
package appconfig;

public interface AppConfigManager {}
