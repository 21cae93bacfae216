/*
 * Forwards the pop-in's events to FirstBetTutorialManager: markShown when it appears, and
 * recordChoice passing true on confirm and false on skip as the visibility flag.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.popin

import app.onboarding4.FirstBetTutorialManager

class TutorialFirstBetPopInViewModel(
    private val tutorialFirstBetManager: FirstBetTutorialManager
) {

    fun recordChoice(isValidated: Boolean) {
        tutorialFirstBetManager.setVisible(isValidated)
    }

    fun markShown() {
        tutorialFirstBetManager.onTutorialShown()
    }
}
