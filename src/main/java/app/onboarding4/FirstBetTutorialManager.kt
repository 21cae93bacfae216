/*
 * Decides whether the first-bet tutorial may show and relays visibility changes to observers. The
 * gate combines regulation, persisted completion and display time, and whether a bet was placed.
 * onTutorialShown stores the display time, which restarts the three-day wait.
 */
package app.onboarding4

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import placebet.PlaceBetRepository
import regulation.RegulationBehavior
import app.cache.toSerializedSubject
import java.util.Date
import java.util.concurrent.TimeUnit

class FirstBetTutorialManager(
    private val tutorialFirstBetPreferences: FirstBetTutorialPreferences,
    private val placeBetManager: PlaceBetRepository,
    private val regulationBehavior: RegulationBehavior
) {

    /**
     * Holds only the latest value, so a late subscriber gets the current visibility at once.
     */
    private val visibilitySubject = ReplaySubject.createWithSize<Boolean>(1).toSerializedSubject()

    private var forceShow: Boolean = false

    fun shouldShowTutorial(): Boolean {
        // Example: if displayedDate is 0 (never shown), the time test passes at once. If it was
        // shown at time T, it passes again only after T + 259,200,000 ms.
        return regulationBehavior.isEnabled() &&
            !tutorialFirstBetPreferences.isCompleted() &&
            !placeBetManager.hasPlacedBet() &&
            (Date().time - intervalMillis > tutorialFirstBetPreferences.getDisplayedDate() || forceShow)
    }

    fun observeVisibility(): Observable<Boolean> = visibilitySubject

    fun setVisible(visible: Boolean) {
        visibilitySubject.onNext(visible)
    }

    fun onTutorialShown() {
        tutorialFirstBetPreferences.markDisplayed()
        forceShow = false
    }

    fun markTutorialCompleted() {
        tutorialFirstBetPreferences.markCompleted()
    }

    companion object {
        private var intervalMillis = TimeUnit.DAYS.toMillis(3)
    }
}
