/*
 * Binds a finished mission card. Glide loads the image and the logo with placeholders, and a fixed
 * hue rotation is applied to the quadrilateral shape. The title, subtitle and whitespace-free
 * reward amount are filled in, along with a fixed "won" label.
 */
package com.jaldavex.mission.ui.items.masters

import android.graphics.ColorMatrix
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide
import app.mission.binding.QuadrilateralCardBinding
import app.view.buildPlainText
import app.view.buildStyledText
import app.view.buildStyledTextNoIcon
import app.glide.applyPositionCrop
import app.mission.item.ItemFinishedViewState

data class MasterItemFinishedEpoxy(
    private val viewState: ItemFinishedViewState,
) : ViewBindingKotlinModel<QuadrilateralCardBinding>(R.layout.master_item_finished) {

    override fun QuadrilateralCardBinding.bind() {
        val binding = this
        Glide
            .with(binding.icon.context)
            .load(viewState.imageUrl)
            .applyPositionCrop()
            .placeholder(R.drawable.placeholder)
            .into(binding.icon)


        Glide
            .with(binding.logo.context)
            .load(viewState.iconUrl)
            .placeholder(R.drawable.icon_placeholder)
            .into(binding.logo)

        val transform1 = ColorMatrix()
        val transform2 = ColorMatrix()
        val transform3 = ColorMatrix()

        // setRotate turns colours around the red (0), green (1) and blue (2) axes by the given
        // number of degrees.
        transform1.setRotate(0, 130f)
        transform2.setRotate(1, 180f)
        transform3.setRotate(2, 140f)

        // postConcat chains the three rotations, in red, green, blue order, into the single matrix
        // given to the shape.
        binding.quadrilateral.colorMatrix = ColorMatrix().apply {
            postConcat(transform1)
            postConcat(transform2)
            postConcat(transform3)
        }

        binding.label.text = viewState.title.buildPlainText(binding.root.context)
        binding.title.text = viewState.subtitle?.buildStyledText(binding.root.context)
        // All whitespace is removed, so an amount such as "1 000 €" is displayed as "1000€".
        binding.amount.text = viewState.rewardAmount.replace(Regex("\\s"), "")
        // Only the visibility depends on the view state. The label text below is set on every
        // bind, even when the label is hidden.
        binding.subtitle.setVisible(viewState.isRewardTypeVisible)
        binding.subtitle.text = binding.subtitle.context.getString(R.string.missions_won_card2).buildStyledTextNoIcon(binding.subtitle.context)
    }
}
