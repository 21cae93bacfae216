/*
 * Binds an expired mission item. It loads the image and the icon with placeholders, renders both
 * in greyscale, and fills the badge and title texts from the view state.
 */
package valnofen

import app.glide.applyPositionCrop
import app.mission.binding.MissionDetailsBinding
import app.mission.item.ItemExpiredViewState
import app.view.buildPlainText
import app.view.buildStyledText
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.sdk.extension.setSaturation
import com.bumptech.glide.Glide

data class ValnofenItemExpiredEpoxy(
    private val viewState: ItemExpiredViewState
) : ViewBindingKotlinModel<MissionDetailsBinding>(MissionLayouts.valnofen_item_expired) {

    override fun MissionDetailsBinding.bindViewBinding() {
        Glide.with(image.context)
            .load(viewState.imageUrl)
            .applyPositionCrop()
            .placeholder(MasterDrawables.valnofen_image_placeholder)
            .into(image)

        Glide.with(progressBar.context)
            .load(viewState.iconUrl)
            .placeholder(MasterDrawables.valnofen_icon_placeholder)
            .into(progressBar)

        // A saturation of 0 removes all colour, so both loaded pictures render in greyscale.
        image.setSaturation(0f)
        progressBar.setSaturation(0f)
        badge.text = viewState.title.buildPlainText(root.context)
        // A null subtitle sets the title to null, so no text from an earlier bind stays on it.
        title.text = viewState.subtitle?.buildStyledText(root.context)
    }
}
