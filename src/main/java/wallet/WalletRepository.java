/*
 * An interface with no members, so implementing it adds nothing.
 */
package wallet;

public interface WalletRepository {}
