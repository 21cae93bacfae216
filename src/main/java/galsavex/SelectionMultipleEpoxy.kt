/*
 * Fills a bet-slip selection row from an immutable SelectionViewState: texts, sport icon, odds,
 * error label and the visibility and enabled state of each badge. Each bind rewrites every
 * property it touches, so a reused row carries nothing over from its last binding. Clicks are sent
 * back only through the two constructor callbacks.
 */
package galsavex

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import galsavex.binding.BettingSlipOddsBinding
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.feature.multiple.SelectionViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.expandTouchableAreaByScale
import com.jaldavex.sdk.extension.setVisible

/**
 * Binds one selection row. Deleting reports only viewState.id, and the four badge icons
 * all pass the tapped view to showTooltip.
 */
data class SelectionMultipleEpoxy(
    private val viewState: SelectionViewState,
    private val onDeleteSelection: (selectionId: Long) -> Unit,
    private val showTooltip: (view: View) -> Unit,
) : ViewBindingKotlinModel<BettingSlipOddsBinding>(R.layout.selection_multiple) {

    /**
     * Because this is a data class, equality covers the view state and both callbacks.
     */
    override fun BettingSlipOddsBinding.bindViewBinding() {
        with(icon) {
            isEnabled = viewState.isDeleteCrossEnabled
            // Enlarges the hit area of the small delete icon; whether a tap is handled still
            // depends on isEnabled from the view state.
            expandTouchableAreaByScale(2.5f, 2.5f)
            setOnClickListener(::onDeleteClick)
        }
        handicapText.text = viewState.resultText
        closeIcon.setImageResource(viewState.sportIcon)
        statusText.text = viewState.eventName
        oddsText.updateFromSelection(
            viewState.currentSelection,
            viewState.boostedOdds
        )

        // The label and the error styling below use the same flag, so a visible message always
        // comes with the error background.
        label.setVisible(viewState.isErrorMessageVisible)
        label.text = viewState.errorMessage

        // Each badge is shown by its own flag, but all four share isTooltipEnabled, so their
        // tooltips are switched on or off together.
        with(arrowIcon) {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isBoosted)
            setOnClickListener(::onFirstIconClick)
        }
        with(endIcon) {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isAvailableForMultiplus)
            setOnClickListener(::onSecondIconClick)
        }
        with(flagIcon) {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isAvailableForCashout)
            setOnClickListener(::onThirdIconClick)
        }
        with(startIcon) {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isEligibleForMission)
            setOnClickListener(::onFourthIconClick)
        }
        badgeIcon.setVisible(viewState.isLive)
        valueText.setVisible(viewState.isOddsLabelVisible)
        oddsText.setVisible(viewState.isOddsValueVisible)

        // Runs after closeIcon got the sport icon, so in error that icon is replaced; the else
        // branch need not restore it because each bind sets the sport icon first. Both branches
        // set the background, since a reused view would otherwise keep the colour from its
        // previous bind.
        if (viewState.isErrorMessageVisible) {
            contentLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.galsavex_error_background))
            closeIcon.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.ic_error))
        } else {
            contentLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.galsavex_background))
        }
    }

    private fun onDeleteClick(view: View) {
        onDeleteSelection(viewState.id)
    }

    private fun onFirstIconClick(view: View) {
        showTooltip(view)
    }

    private fun onSecondIconClick(view: View) {
        showTooltip(view)
    }

    private fun onThirdIconClick(view: View) {
        showTooltip(view)
    }

    private fun onFourthIconClick(view: View) {
        showTooltip(view)
    }
}
