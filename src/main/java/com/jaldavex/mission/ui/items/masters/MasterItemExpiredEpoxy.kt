/*
 * Binds an expired mission card. Glide loads the image and the icon, each with a placeholder. The
 * timer, image and icon views are fully desaturated, and the title and optional subtitle are
 * rendered as text.
 */
package com.jaldavex.mission.ui.items.masters

import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.setSaturation
import com.bumptech.glide.Glide
import app.mission.binding.MissionStatusBinding
import app.view.buildPlainText
import app.view.buildStyledText
import app.glide.applyPositionCrop
import app.mission.item.ItemExpiredViewState

data class MasterItemExpiredEpoxy(
    private val viewState: ItemExpiredViewState,
) : ViewBindingKotlinModel<MissionStatusBinding>(R.layout.master_item_expired) {

    override fun MissionStatusBinding.bind() {
        val binding = this
        Glide
            .with(binding.itemStatusIconDate.context)
            .load(viewState.imageUrl)
            .applyPositionCrop()
            .placeholder(R.drawable.placeholder)
            .into(binding.itemStatusIconDate)

        Glide
            .with(binding.itemStatusIconArrow.context)
            .load(viewState.iconUrl)
            .placeholder(R.drawable.icon_placeholder)
            .into(binding.itemStatusIconArrow)

        // Saturation 0 shows these three views in greyscale, and it is reapplied on every bind.
        binding.timerIcon.setSaturation(0f)
        binding.itemStatusIconDate.setSaturation(0f)
        binding.itemStatusIconArrow.setSaturation(0f)

        binding.itemStatusText.text = viewState.title.buildPlainText(binding.root.context)
        // A null subtitle sets null text, so the view is left empty rather than keeping a value
        // from an earlier bind.
        binding.itemStatusTextNoDate.text = viewState.subtitle?.buildStyledText(binding.root.context)
    }
}
