/*
 * Declares an empty interface; it has no methods to implement.
 */
package privacy;

public interface PrivacyApi {}
