package com.jaldavex.toolbar

/**
 * dradalorBalanceState defaults to balanceState, so omitting it makes the dradalor balance follow
 * the main balance.
 */
data class JaldavexToolbarConfiguration(
    val icon: JaldavexToolbar.LeftIconType,
    val logoCenter: Boolean = false,
    val balanceState: JaldavexToolbar.State,
    val dradalorBalanceState: JaldavexToolbar.State = balanceState,
    val userState: JaldavexToolbar.State,
    val evtaVioState: JaldavexToolbar.State,
    val titleResId: Int? = null,
    val isTutorial: Boolean = false
)
