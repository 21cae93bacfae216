/*
 * Binds a finished mission item. It loads the image and the icon, tints a shape view with a
 * combined colour matrix, and fills the title, subtitle, reward amount and reward-type label.
 */
package valnofen

import android.graphics.ColorMatrix
import app.glide.applyPositionCrop
import app.mission.binding.QuadrilateralDetailsBinding
import app.mission.item.ItemFinishedViewState
import app.view.buildPlainText
import app.view.buildStyledText
import app.view.buildStyledTextNoIcon
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.MissionStrings
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide

data class ValnofenItemFinishedEpoxy(
    private val viewState: ItemFinishedViewState
) : ViewBindingKotlinModel<QuadrilateralDetailsBinding>(MissionLayouts.valnofen_item_finished) {

    override fun QuadrilateralDetailsBinding.bindViewBinding() {
        Glide.with(image.context)
            .load(viewState.imageUrl)
            .applyPositionCrop()
            .placeholder(MasterDrawables.valnofen_image_placeholder)
            .into(image)

        Glide.with(icon.context)
            .load(viewState.iconUrl)
            .placeholder(MasterDrawables.valnofen_icon_placeholder)
            .into(icon)

        // Each matrix rotates hue about one colour axis (0 red, 1 green, 2 blue) by the given
        // degrees. Through postConcat, the combined matrix applies the red rotation first, then
        // green, then blue.
        val cmRed = ColorMatrix().apply { setRotate(0, 200f) }
        val cmGreen = ColorMatrix().apply { setRotate(1, 50f) }
        val cmBlue = ColorMatrix().apply { setRotate(2, 210f) }
        val cmFinal = ColorMatrix()
        cmFinal.postConcat(cmRed)
        cmFinal.postConcat(cmGreen)
        cmFinal.postConcat(cmBlue)

        quadrilateral.colorMatrix = cmFinal

        label3.text = viewState.title.buildPlainText(root.context)
        label1.text = viewState.subtitle?.buildStyledText(root.context)

        // All whitespace is stripped from the amount, so "1 000" shows as "1000".
        badge.text = viewState.rewardAmount.replace("\\s".toRegex(), "")
        // The label's text is set even when the label is hidden, so it is ready if a later bind
        // shows it.
        label2.setVisible(viewState.isRewardTypeVisible)
        label2.text =
            label2.context.getString(MissionStrings.missions_won_card2)
                .buildStyledTextNoIcon(label2.context)
    }
}
