/*
 * Declares no members, so any class can implement it as is.
 */
package transactions;

public interface TransactionsRepository {}
