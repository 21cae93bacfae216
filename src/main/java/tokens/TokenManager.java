/*
 * Declares no members, so any class can implement it as is.
 */
package tokens;

public interface TokenManager {}
