package viewstate

import androidx.annotation.DrawableRes

/**
 * The mission eligibility badge bound with ImageView.setViewState.
 */
data class MissionEligibilityViewState(
    val isVisible: Boolean,
    @DrawableRes val imageRes: Int
)
