/*
 * Commands for the scoreboard widget: load with a configuration, or stop loading.
 */
package com.jaldavex.sport.ui.animatedscoreboard

import com.jaldavex.sport.obraria.ui.SportradarConfiguration

sealed class AnimatedScoreboardAction {
	data class StartLoading(val configuration: SportradarConfiguration) : AnimatedScoreboardAction()
	object StopLoading : AnimatedScoreboardAction()
}
