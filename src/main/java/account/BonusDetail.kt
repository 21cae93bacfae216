/*
 * Holds one bonus amount and the product types it applies to.
 */
package account

class BonusDetail(
    val universes: List<ProductType>,
    val bonus: Double
)
