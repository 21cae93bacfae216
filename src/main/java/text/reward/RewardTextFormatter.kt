/*
 * Replaces every "<reward>" placeholder with the adaptively formatted amount. A null amount
 * returns the text unchanged, and null text gives null.
 */
package text.reward

import app.format.CurrencyFormatter

class RewardTextFormatter {

    fun formatReward(text: String?, amount: Double?): String? {
        return amount?.let {
            text?.replace("<reward>", CurrencyFormatter.formatAmountAdaptive(it))
        } ?: text
    }

    companion object
}
