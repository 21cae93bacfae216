/*
 * Memberless interface that can serve only as a type for references.
 */
package bankwithdrawal;

public interface CashOutPreferences {}
