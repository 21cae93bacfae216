/*
 * Converts the API placement DTO into PlaceBetsResponse and fills missing values with defaults. A
 * null stakeId becomes 0, and reference and selections become empty. A missing betError gives code
 * 0, which BetErrorCode.fromCode reads as OK.
 */
package app.betting

import com.jaldavex.galsavex.api.PlaceBetsResponseDto

fun PlaceBetsResponseDto.toPlaceBetsResponse() : PlaceBetsResponse {
    return PlaceBetsResponse(
        stakeId = stakeId ?: 0,
        reference = reference.orEmpty(),
        status = findStatus(),
        betErrorCode = betError?.code ?: 0,
        betErrorMessage = betError?.userMessage,
        betPlacedCount = betPlacedCount,
        betSelections = betSelections?.toSelections().orEmpty(),
        amount = amount,
        multipleBoostId = multipleBoostId,
        tokenDelay = tokenDelay,
        placementDelay = placementDelay,
        isFreebet = isFreebet,
        autoAcceptType = toUserSettings()
    )
}
