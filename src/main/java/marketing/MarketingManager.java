/*
 * Declares no members; it contributes only a type to implement.
 */
package marketing;

public interface MarketingManager {}
