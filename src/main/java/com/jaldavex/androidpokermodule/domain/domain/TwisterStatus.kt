package com.jaldavex.androidpokermodule.domain.domain

/**
 * Whether the player can sit at a twister table, or what stops them.
 */
enum class TwisterStatus {
    UNLOGGED,
    NEED_REGULATION,
    NEED_DOCUMENT,
    UNSUFFICIENT_BALANCE,
    CAN_PLAY,
}
