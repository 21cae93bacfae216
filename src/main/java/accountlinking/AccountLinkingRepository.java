/*
 * Declares no members, so implementing it requires no code.
 */
package accountlinking;

public interface AccountLinkingRepository {}
