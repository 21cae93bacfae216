package carthost

import app.galsavex.BettingSlipCartProvider

/**
 * A screen that shows the slip's cart button.
 */
interface CartHost {
    val cartViewModel: BettingSlipCartProvider

    fun hideCartButton()

    /** Screens whose cart button always stays as laid out need not override it. */
    fun showCartButton() {}
}
