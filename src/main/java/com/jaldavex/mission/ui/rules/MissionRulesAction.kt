/*
 * One-shot effects the rules view model emits; only a negative-button click.
 */
package com.jaldavex.mission.ui.rules

sealed class MissionRulesAction {
    object NegativeClick : MissionRulesAction()
}
