/*
 * Declares an empty interface with no methods to implement.
 */
package promotions;

public interface PromotionsManager {}
