/*
 * Binds an expired mission's view state into a progress layout for Epoxy. It loads the image with
 * a placeholder and shows it desaturated, then sets the caption, subtitle and a static segmented
 * progress bar.
 */
package com.jaldavex.mission.ui.items.challenges

import app.mission.binding.MissionProgressBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.sdk.extension.setSaturation
import com.bumptech.glide.Glide
import app.view.buildPlainText
import app.view.buildStyledText
import app.glide.applyPositionCrop
import app.mission.item.ItemExpiredViewState

/**
 * As a data class, equality comes from viewState alone, and Epoxy uses that equality to decide
 * whether to rebind.
 */
data class MissionItemExpiredEpoxy(
  private val viewState: ItemExpiredViewState
) : ViewBindingKotlinModel<MissionProgressBinding>(MissionLayouts.missionItemExpired) {

  override fun MissionProgressBinding.bindViewBinding() {
    viewState.imageUrl
      .let { Glide.with(imageState.context).load(it) }
      .applyPositionCrop()
      .placeholder(MasterDrawables.missionDefaultImage)
      .into(imageState)

    // Saturation 0 shows the image, or the placeholder, in grayscale.
    imageState.setSaturation(0f)

    caption.text = viewState.title.buildPlainText(root.context)
    title.text = viewState.subtitle?.buildStyledText(root.context)

    // Progress is set without animation, because an expired item has no transition to show.
    progressBar.setProgress(viewState.progression, false)
    progressBar.segmentCount = viewState.maxProgression
  }
}
