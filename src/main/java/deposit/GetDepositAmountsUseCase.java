/*
 * A memberless interface; implementers owe it no methods at all.
 */
package deposit;

public interface GetDepositAmountsUseCase {}
