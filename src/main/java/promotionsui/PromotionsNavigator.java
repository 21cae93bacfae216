/*
 * An empty interface that asks implementers for no methods.
 */
package promotionsui;

public interface PromotionsNavigator {}
