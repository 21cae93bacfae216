/*
 * An interface without members, imposing nothing on implementers.
 */
package appconfig;

public interface AppConfigRepository {}
