/*
 * Declares a type with no members; implementers take on no methods.
 */
package withdrawal;

public interface WithdrawalApi {}
