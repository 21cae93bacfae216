/*
 * An empty interface with no members, so it constrains nothing.
 */
package registration;

public interface RegistrationConfiguration {}
