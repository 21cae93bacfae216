/*
 * Marks the first-bet tutorial completed through the manager whenever the finish screen reports
 * being shown.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.finishscreen

import app.onboarding4.FirstBetTutorialManager

class TutorialFirstBetFinishViewModel(
    private val tutorialFirstBetManager: FirstBetTutorialManager
) {
    fun onViewShown() {
        tutorialFirstBetManager.markTutorialCompleted()
    }
}
