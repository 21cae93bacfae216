/*
 * An interface with no members, so implementing it adds nothing.
 */
package withdrawal;

public interface WithdrawalRemoteSource {}
