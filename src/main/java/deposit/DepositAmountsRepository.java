/*
 * Has no members, so implementing it requires no methods.
 */
package deposit;

public interface DepositAmountsRepository {}
