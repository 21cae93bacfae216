package com.jaldavex.payment.ui

import android.text.Spannable

/**
 * Every field defaults to empty, so an empty state can be passed to the base view model before the
 * arguments are applied.
 */
data class WithdrawalViewState(
    val title: String? = null,
    val amountText: String? = null,
    val amount: String? = null,
    val message: Spannable? = null,
    val messageVisible: Boolean = false,
    val buttonText: String? = null,
)
