package crosssell

/**
 * A page of the bottom bar's cross-sell tab (casino, poker): the main screen shows no slip cart
 * button over it.
 */
interface CrossSellFragment
