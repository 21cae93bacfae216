/*
 * Header row model that shows a title and, when displayTnc is set, the subtitle and icon.
 */
package com.jaldavex.mission.ui.items

import android.view.View
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.sdk.extension.setVisible
import app.mission.binding.MissionItemBinding

data class MissionItemHeaderEpoxy(
    private val title: String,
    private var displayTnc: Boolean,
    private var onTncClicked: (View) -> Unit
) : ViewBindingKotlinModel<MissionItemBinding>(MissionLayouts.m_item) {

    override fun MissionItemBinding.bind() {
        this.title.text = this@MissionItemHeaderEpoxy.title
        this.subtitle.setVisible(this@MissionItemHeaderEpoxy.displayTnc)
        this.icon.setVisible(this@MissionItemHeaderEpoxy.displayTnc)
        // The terms handler goes on the divider view and is set whatever the visibility.
        this.divider.setOnClickListener(this@MissionItemHeaderEpoxy.onTncClicked)
    }
}
