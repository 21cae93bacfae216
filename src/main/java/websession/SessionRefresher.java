/*
 * An interface with no members, so implementing it adds nothing.
 */
package websession;

public interface SessionRefresher {}
