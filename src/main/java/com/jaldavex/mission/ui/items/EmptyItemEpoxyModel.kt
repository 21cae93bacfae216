/*
 * A single shared list model whose bind does nothing, so the row shows only what the empty-item
 * layout draws.
 */
package com.jaldavex.mission.ui.items

import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MissionLayouts
import app.mission.binding.RootOnlyBinding

object EmptyItemEpoxyModel : ViewBindingKotlinModel<RootOnlyBinding>(MissionLayouts.m_list_empty_item) {
    override fun RootOnlyBinding.bind() { }
}
