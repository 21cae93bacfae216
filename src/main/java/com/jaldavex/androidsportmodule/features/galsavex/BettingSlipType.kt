package com.jaldavex.androidsportmodule.features.galsavex

/**
 * The kind of slip (single, singles, multiple, system) stands as BetType; callers that name it
 * BettingSlipType get the same enum.
 */
typealias BettingSlipType = BetType
