/*
 * Holds the values shown by a two-button re-offer prompt: the old and new odds, the stake, and old
 * and new potential winnings. Button text and icons are Int values defaulting from AllBetsState
 * and AllBetsEffect.
 */
package com.jaldavex.galsavex.feature.ixriza

import com.jaldavex.galsavex.AllBetsEffect
import com.jaldavex.galsavex.AllBetsState
import message.MessageType

/**
 * Every field has a default, so ReOfferViewState() gives a blank state; odds and winnings are
 * plain Strings, so any formatting is done before construction.
 */
data class ReOfferViewState(
    val title: String = "",
    val positiveText: Int = AllBetsState.ixriZaAccept,
    val negativeText: Int = AllBetsState.ixriZaDecline,
    val topIcon: Int = AllBetsEffect.reOfferIcon,
    val buttonsWidthFormat: MessageType = MessageType.FIFTY_FIFTY,
    val cancelOnTouchOutside: Boolean = false,
    val oldOdds: String = "",
    val newOdds: String = "",
    val stakeValue: String = "",
    val potentialWinnings: String = "",
    val oldPotentialWinnings: String = "",
    val isFreebet: Boolean = false,
    val freebetIcon: Int = AllBetsEffect.freebetIcon
)
