/*
 * Holds the logged-in user's in-app messages in a BehaviorSubject and refetches them on login,
 * foreground, mission claim, acknowledged bet, deposit and push, then clears them on logout. Each
 * fetch replaces the whole list with the server result, filtered by the trigger that caused it.
 * observeMessages combines that list with the missions and narrows it for one screen, storing each
 * result in a map shared by every instance. Dismissed identifiers sit in a separate set that is
 * consulted on every emission, so they apply across refetches.
 */
package app.inappmessage

import app.ui2.SystemWrapper
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.model.Mission
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mission.MissionStatus2
import placebet.PlaceBetStatus
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class InAppMessageManager(
    inAppCommunicationApiClient: InAppMessageRepository,
    userManager: UserSessionManager,
    missionManager: MissionManager,
    appLifecycleObserver: AppLifecycleObserver,
    systemWrapper: SystemWrapper,
    placedBetsObservable: Observable<PlaceBetStatus>
) {
    private val apiClient = inAppCommunicationApiClient
    private val missionManager = missionManager
    private val appLifecycleObserver = appLifecycleObserver
    private val systemWrapper = systemWrapper
    private val placedBetsObservable = placedBetsObservable
    /**
     * Starts as an empty list so combineLatest in observeMessages can emit before the first fetch
     * completes.
     */
    private val messagesSubject: BehaviorSubject<List<InAppMessage>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Set view over a ConcurrentHashMap. Only clearMessages empties it, so a dismissed identifier
     * stays hidden even if a later fetch returns that message again.
     */
    private val dismissedIdentifiers: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * Runs on logout. It resets the dismissals, pushes an empty list so every observer drops its
     * messages, and empties the companion map that all instances share.
     */
    private fun clearMessages() {
        dismissedIdentifiers.clear()
        messagesSubject.onNext(listOf())
        latestMessagesByScreen.clear()
    }

    /**
     * Not filtered by dismissals here; isDisplayable applies those later, when observers read the
     * list.
     */
    private fun fetchMessages(trigger: InAppMessageTrigger) {
        apiClient
            .fetchMessages()
            .subscribe { messages ->
                messagesSubject.onNext(messages.filterByTrigger(trigger))
            }
            .discardDisposable()
    }

    /**
     * Waits 300 ms before fetching. Login calls fetchMessages directly; every other trigger goes
     * through this delay.
     */
    private fun fetchMessagesDelayed(trigger: InAppMessageTrigger) {
        Completable.timer(300, TimeUnit.MILLISECONDS)
            .subscribe { fetchMessages(trigger) }
            .discardDisposable()
    }

    /**
     * Matches on template.name, which TemplateFactoryImpl sets. For example, a BET fetch returning
     * a "fullscreen_html" and a "banner_dradalor" keeps only the banner. A FOREGROUND fetch also
     * keeps "fullscreen_immediate_bonus", and a LOGIN fetch keeps all three.
     */
    private fun List<InAppMessage>.filterByTrigger(trigger: InAppMessageTrigger) =
        filter {
            when (it.template.name) {
                "fullscreen_html" -> {
                    trigger == InAppMessageTrigger.LOGIN
                }
                "fullscreen_immediate_bonus" -> {
                    listOf(InAppMessageTrigger.LOGIN, InAppMessageTrigger.FOREGROUND).contains(trigger)
                }
                else -> {
                    true
                }
            }
        }

    // A message linked to a mission in one of the claimable statuses is not displayed
    private fun isDisplayable(
        inAppMessage: InAppMessage,
        screenName: String,
        missions: List<Mission>
    ): Boolean {
        // "*" in screens matches every screen name.
        val isScreenKnown = inAppMessage.screens.contains("*") || inAppMessage.screens.contains(screenName)
        // Expiry must be strictly later than now, so a message expiring at the current millisecond
        // is hidden. A maxDisplayCount of 0 hides it, while -1 and positive counts pass.
        return isScreenKnown &&
            !dismissedIdentifiers.contains(inAppMessage.identifier) &&
            inAppMessage.expirationLocalTimestampMs > systemWrapper.currentTimeMillis() &&
            inAppMessage.maxDisplayCount != 0 &&
            !missions
                .filter { claimableStatuses.contains(it.status) }
                .any { inAppMessage.userMissionId == it.identifier }
    }

    init {
        // distinctUntilChanged stops a repeated logged-in value from refetching. A false emission,
        // including one first seen at startup, clears the list.
        userManager
            .observeLoggedIn()
            .distinctUntilChanged()
            .subscribe { logged -> if (logged) fetchMessages(InAppMessageTrigger.LOGIN) else clearMessages() }
            .discardDisposable()

        appLifecycleObserver
            .foregroundEvents
            .subscribe {
                // Checked here even though the repository also returns an empty list when logged
                // out, so a logged-out foreground never schedules a fetch.
                if (userManager.isLoggedIn) {
                    fetchMessagesDelayed(InAppMessageTrigger.FOREGROUND)
                }
            }
            .discardDisposable()

        missionManager.missionClaimed
            .subscribe { fetchMessagesDelayed(InAppMessageTrigger.CLAIM) }
            .discardDisposable()

        placedBetsObservable
            .filter { it == PlaceBetStatus.ACKNOWLEDGED }
            .subscribe { fetchMessagesDelayed(InAppMessageTrigger.BET) }
            .discardDisposable()
    }

    fun onDepositMade(){
        fetchMessagesDelayed(InAppMessageTrigger.DEPOSIT)
    }

    fun onPushReceived() {
        // Push refetches only while the app is visible; refresh below uses the same trigger
        // without that check.
        if (appLifecycleObserver.isVisible()) {
            fetchMessagesDelayed(InAppMessageTrigger.PUSH)
        }
    }

    /**
     * The push service's refresh of the component's bet storage (this manager, as AppComponent
     * gives it): the messages refetched for the push, whether or not the app is visible.
     */
    fun refresh() {
        fetchMessagesDelayed(InAppMessageTrigger.PUSH)
    }

    fun acknowledgeMessage(message: InAppMessage) {
        // With -1 no request is sent; any other count calls ackMessage, and the result is
        // subscribed to and discarded.
        if (message.maxDisplayCount != -1) {
            apiClient.ackMessage(message.identifier).subscribe().discardDisposable()
        }
    }

    fun dismissMessage(inAppMessageIdentifier: String) {
        // add returns false for a duplicate, so dismissing twice does nothing the second time. The
        // identifier is kept even if it is not in the current list.
        if (dismissedIdentifiers.add(inAppMessageIdentifier)) {
            messagesSubject.value?.let { messages ->
                val remaining = messages.filterNot { dismissedIdentifiers.contains(it.identifier) }
                // Emits only when the current list actually shrank, so observers are not sent an
                // identical list.
                if (remaining.size != messages.size) {
                    messagesSubject.onNext(remaining)
                }
            }
        }
    }

    /**
     * Recomputes whenever the messages or the missions emit. The shared map is written on every
     * recomputation, even when distinctUntilChanged then suppresses an unchanged list.
     */
    fun observeMessages(screenName: String): Observable<List<InAppMessage>> {
        return Observable
            .combineLatest(
                messagesSubject,
                missionManager.missions
            ) { messages, missions ->
                messages
                    .filter { message ->
                        isDisplayable(message, screenName, missions)
                    }
                    .also { messages ->
                        latestMessagesByScreen[screenName] = messages
                    }
            }
            .distinctUntilChanged()
    }

    companion object {
        /**
         * Missions in these statuses hide any message whose userMissionId equals their identifier.
         */
        private val claimableStatuses = listOf(
            MissionStatus2.READY_TO_CLAIM,
            MissionStatus2.FINISHED,
            MissionStatus2.DECLINED,
            MissionStatus2.ERROR
        )

        /**
         * Lives in the companion, so it is shared by all instances. It is keyed by screen name and
         * holds the last filtered list for that screen until logout clears it.
         */
        val latestMessagesByScreen: MutableMap<String, List<InAppMessage>> = ConcurrentHashMap()
    }
}
