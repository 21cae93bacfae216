package com.jaldavex.androidsportmodule.features.galsavex

/**
 * The kind of slip (single, singles, multiple, system) stands as BetType; callers that name it
 * GalsaVexType get the same enum.
 */
typealias GalsaVexType = BetType
