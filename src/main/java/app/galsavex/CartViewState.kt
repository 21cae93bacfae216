/*
 * Mutable cart view state: visibility, toggleable expansion and a bonus slip state.
 */
package app.galsavex

class CartViewState {
    var visible = true
    var expanded = false
    var bonusState = BettingSlipState()

    fun toggleExpanded() {
        expanded = !expanded
    }
}
