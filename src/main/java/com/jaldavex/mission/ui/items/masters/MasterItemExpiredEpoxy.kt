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

/**
 * As a data class, equality and hashCode depend only on viewState.
 */
data class MasterItemExpiredEpoxy(
    private val viewState: ItemExpiredViewState,
) : ViewBindingKotlinModel<MissionStatusBinding>(R.layout.master_item_expired) {

    override fun bind(binding: MissionStatusBinding) {
        Glide
            .with(binding.masterItemExpiredImage.context)
            .load(viewState.imageUrl)
            .applyPositionCrop()
            .placeholder(R.drawable.placeholder)
            .into(binding.masterItemExpiredImage)

        Glide
            .with(binding.masterItemExpiredIcon.context)
            .load(viewState.iconUrl)
            .placeholder(R.drawable.icon_placeholder)
            .into(binding.masterItemExpiredIcon)

        // Saturation 0 is applied to the background and both loaded images alike, so the whole
        // expired card keeps one treatment.
        binding.masterItemExpitedBackground.setSaturation(0f)
        binding.masterItemExpiredImage.setSaturation(0f)
        binding.masterItemExpiredIcon.setSaturation(0f)

        binding.labelText.text = viewState.title.buildPlainText(binding.root.context)
        // A null subtitle sets the text to null, which leaves titleText empty.
        binding.titleText.text = viewState.subtitle?.buildStyledText(binding.root.context)
    }
}
