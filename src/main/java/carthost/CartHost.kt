package carthost

import app.galsavex.GalsaVexCartProvider

/**
 * A screen that shows the slip's cart button.
 */
interface CartHost {
    val cartViewModel: GalsaVexCartProvider

    fun hideCartButton()

    /** Screens whose cart button always stays as laid out need not override it. */
    fun showCartButton() {}
}
