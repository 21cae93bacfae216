/*
 * An empty interface declaring no methods for implementers.
 */
package promotions;

public interface PromotionRepository {}
