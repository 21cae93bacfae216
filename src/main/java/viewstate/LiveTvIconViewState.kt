package viewstate

import androidx.annotation.DrawableRes

/**
 * The live TV icon bound with ImageView.setDrawableState.
 */
sealed class LiveTvIconViewState {
    object Hidden : LiveTvIconViewState()

    data class Visible(@DrawableRes val resId: Int) : LiveTvIconViewState()
}
