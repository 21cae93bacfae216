package com.jaldavex.evtavio.cashout

import com.jaldavex.match.domain.cashout.CashoutOffer

/**
 * Display State indicating if the Cashout button is hidden or visible.
 * In case the Cashout is visible, it is mapped to a visible state [VisibleCashoutButton]
 */
sealed class CashoutButtonState {

    /**
     * Don't show the cashout button in the UI
     */
    object HiddenCashoutButton : CashoutButtonState()

    /**
     * State to display the Cashout Button data to the user.
     */
    class VisibleCashoutButton(
        val text: String,
        val enabled: Boolean,
        val cashoutOffer: CashoutOffer.Valid? = null
    ) : CashoutButtonState() {

        /**
         * Value equality on text, enabled and cashoutOffer, so two buttons showing the same data
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is VisibleCashoutButton) return false

            if (text != other.text) return false
            if (enabled != other.enabled) return false
            if (cashoutOffer != other.cashoutOffer) return false

            return true
        }

        /**
         * Uses the same fields as equals. A null offer contributes 0; for example, with enabled
         * true and no offer the result is (text.hashCode()*31+1)*31.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + (if (enabled) 1 else 0)
            result = 31 * result + (cashoutOffer?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels read "Visible" and "isEnable" rather than the class and property names.
         */
        override fun toString(): String {
            return "Visible(text=$text, isEnable=$enabled, cashoutOffer=$cashoutOffer)"
        }
    }
}
