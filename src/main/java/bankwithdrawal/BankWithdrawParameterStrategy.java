/*
 * Declares no members, so implementing it requires no code.
 */
package bankwithdrawal;

public interface BankWithdrawParameterStrategy {}
