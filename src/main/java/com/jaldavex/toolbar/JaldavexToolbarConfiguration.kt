package com.jaldavex.toolbar

/**
 * freebetBalanceState defaults to balanceState, so omitting it makes the dradalor balance follow
 * the main balance.
 */
data class JaldavexToolbarConfiguration(
    val icon: JaldavexToolbar.LeftIconType,
    val logoCenter: Boolean = false,
    val balanceState: JaldavexToolbar.ButtonState,
    val freebetBalanceState: JaldavexToolbar.ButtonState = balanceState,
    val userState: JaldavexToolbar.ButtonState,
    val myBetsState: JaldavexToolbar.ButtonState,
    val titleResId: Int? = null,
    val isTutorial: Boolean = false
)
