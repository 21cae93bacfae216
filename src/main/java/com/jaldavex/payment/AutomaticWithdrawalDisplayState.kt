package com.jaldavex.payment

/**
 * Represents the state of automatic withdrawal display.
 *
 * Simple state machine workflow:
 * - Unknown -> None (no recent withdrawals)
 * - Unknown -> WaitingForDisplay (new withdrawals to display)
 * - WaitingForDisplay -> Display (amount displayed)
 * - Display -> None
 */
sealed class AutomaticWithdrawalDisplayState {
    /** Initial state: checking for automatic withdrawals not yet displayed */
    object Unknown : AutomaticWithdrawalDisplayState()
    
    /** No withdrawals to display */
    object None : AutomaticWithdrawalDisplayState()
    
    /** Withdrawals available for display */
    data class WaitingForDisplay(val amount: Double) : AutomaticWithdrawalDisplayState()
    
    /** Display state: withdrawal amount is being displayed */
    data class Display(val amount: Double) : AutomaticWithdrawalDisplayState()
}
