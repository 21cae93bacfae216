/*
 * Binds a finished child mission card: it loads the mission image into the icon with a position
 * crop and a default placeholder, and shows the styled body text.
 */
package com.jaldavex.mission.ui.mastermission.items

import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.ui.mastermission.MasterChildCardFinishedViewState
import com.bumptech.glide.Glide
import app.mission.binding.MissionTextBinding
import app.glide.applyPositionCrop
import app.view.buildStyledText

data class MasterChildItemFinishedEpoxy(
        private val viewState: MasterChildCardFinishedViewState
): ViewBindingKotlinModel<MissionTextBinding>(com.jaldavex.mission.MissionLayouts.master_child_item_finished) {

    override fun MissionTextBinding.bindViewBinding() {
        Glide.with(missionChangeIcon.context).load(viewState.imageUrl).applyPositionCrop()
                .placeholder(MasterDrawables.master_default_image)
                .into((missionChangeIcon))

        // A null body sets the text to null, which clears any text left from a view bound earlier.
        missionTextView.text = viewState.body?.buildStyledText(root.context)
    }
}
