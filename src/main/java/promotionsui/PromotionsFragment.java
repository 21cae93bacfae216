/*
 * An empty interface; implementing it requires no methods.
 */
package promotionsui;

public interface PromotionsFragment {}
