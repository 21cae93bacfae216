package com.jaldavex.evtavio.cashout

/**
 * Defaults give the first screen: a cancelable dialog showing the confirmation with its show-again
 * group, and loading, error and ixriza hidden.
 */
data class CashoutViewState(
    val isDialogCancelable: Boolean = true,

    val isConfirmationVisible: Boolean = true,
    val confirmationText: CharSequence? = null,
    val isConfirmationFirstTimeWarningVisible: Boolean = false,
    val isConfirmationSafeBetWarningVisible: Boolean = false,
    val isConfirmationShowAgainGroupVisible: Boolean = true,

    val isLoadingVisible: Boolean = false,
    val loadingText: CharSequence? = null,

    val isErrorVisible: Boolean = false,
    val errorTitle: String? = null,
    val errorMessage: String? = null,

    val isReOfferVisible: Boolean = false,
    val reOfferOldAmount: CharSequence? = null,
    val reOfferNewAmount: CharSequence? = null
)
