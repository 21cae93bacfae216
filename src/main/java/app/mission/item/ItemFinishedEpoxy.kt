/*
 * Binds a finished-mission card: it loads the image with Glide, fills the text views from the view
 * state, and shows or hides the reward-type label.
 */
package app.mission.item

import android.text.SpannableString
import app.glide.applyPositionCrop
import app.mission.binding.MissionCardBinding
import app.view.buildStyledText
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide

data class ItemFinishedEpoxy(
    private val viewState: ItemFinishedViewState
) : ViewBindingKotlinModel<MissionCardBinding>(MissionLayouts.ITEM_FINISHED) {

    override fun MissionCardBinding.bindViewBinding() {
        val imageUrl = viewState.imageUrl

        Glide.with(icon.context)
            .load(imageUrl)
            .applyPositionCrop()
            .placeholder(MasterDrawables.PLACEHOLDER)
            .into(icon)
        // The price view shows the view state's title, and the title view shows its subtitle after
        // styling.
        price.text = viewState.title
        title.text = viewState.subtitle?.let { it.buildStyledText(root.context) }
        // Every whitespace character is removed from the reward text, so "10 €" becomes "10€".
        topTitle.text = viewState.rewardAmount.replace("\\s".toRegex(), "")
        versionTitle.setVisible(viewState.isRewardTypeVisible)

        // The text is set whether or not the view is visible.
        versionTitle.text = SpannableString.valueOf(root.context.getString(R.string.missions_won_card2))
            .formatFreebets(root.context)
    }
}
