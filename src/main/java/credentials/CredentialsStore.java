/*
 * An interface with no members, usable only as a type to implement.
 */
package credentials;

public interface CredentialsStore {}
