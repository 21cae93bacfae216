/*
 * Declares no members, so it places no demands on implementers.
 */
package balance;

public interface BalanceRepository {}
