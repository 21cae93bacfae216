/*
 * Declares an empty interface; it asks implementers for no methods.
 */
package quickbet;

public interface QuickBetPreferences {}
