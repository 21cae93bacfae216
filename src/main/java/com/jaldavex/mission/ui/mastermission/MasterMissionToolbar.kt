package com.jaldavex.mission.ui.mastermission

import app.mission.binding.MissionListBinding
import com.jaldavex.mission.MissionIds
import databinding.SettingsToolbarBinding

/**
 * The master mission screen's toolbar, included in the mission list layout under its own id
 * (MissionListBinding names no toolbar).
 */
internal val MissionListBinding.masterMissionToolbar: SettingsToolbarBinding
    get() = SettingsToolbarBinding.bind(root.findViewById(MissionIds.masterMissionToolbar))
