/*
 * Turns a bet reference into a reference view state whose text is a formatted title, optionally
 * prefixed for system bets. Visibility follows hideDate and the colour follows isLive.
 */
package app.bet.viewstate

import app.lanvebex.ReferenceViewState
import app.format.DateFormatter
import app.ui2.ResourceProvider
import viewstate.ReferenceContent
import betting.live.AllBetsEffect
import betting.live.StringResources
import com.jaldavex.match.domain.bet.BetReference

/**
 * Gives the localized system suffix plus " - " for system bets and an empty string otherwise, so
 * non-system titles start directly with the template.
 */
private fun BetReference.getTitleSuffix(resourceProvider: ResourceProvider): String =
    if (isSystem)
        resourceProvider.getString(StringResources.REFERENCE_SYSTEM_SUFFIX) + " - "
    else ""

fun BetReference.toReferenceUiModel(
    resourceProvider: ResourceProvider,
    dateHelper: DateFormatter,
    isLive: Boolean = true,
    hideDate: Boolean = false,
): ReferenceViewState {
    return ReferenceViewState(
        ReferenceContent(
            visible = !hideDate,
            textColor = resourceProvider.getColor(if (isLive) AllBetsEffect.LIVE_LABEL_COLOR else AllBetsEffect.LABEL_COLOR),
            text = String.format(
                getTitleSuffix(resourceProvider) + resourceProvider.getString(StringResources.REFERENCE_TITLE_FORMAT),
                reference,
                dateHelper.formatDefaultDateTime(date),
            )
        )
    )
}
