/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package authentication;

public interface AuthenticationManager {}
