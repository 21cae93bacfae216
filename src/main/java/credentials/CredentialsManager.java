/*
 * Declares an interface with no members; implementing classes need define nothing for it.
 */
package credentials;

public interface CredentialsManager {}
