/*
 * Picks one banner for the home page's popular-bets slot. An in-app message for
 * "Homepage/PopularBets" wins when present. Otherwise a second-priority banner is used, reloaded
 * on any change of login, user status or missions, or on refresh. Within a reload the welcome
 * offer beats the IBAN, deposit and documents reminders. Among those reminders, the first one that
 * is an item wins; if none is, no banner is shown.
 */
package app.reminder2

import app.inappmessage.InAppMessageManager
import com.jaldavex.documents.manager.DocumentReminderProvider
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.register.RegisterViewEvent as WelcomeOfferBanner
import com.jaldavex.register.WelcomeOfferBannerProvider
import com.jaldavex.user.UserSessionManager
import inappmessage2.toGenericBannerData as toSportEventPopularItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import reminder.ReminderListItem as Reminder
import user.status.UserStatusRepository

class HomeBannerManager(
    private val userManager: UserSessionManager,
    private val userStatusManager: UserStatusRepository,
    private val missionManager: MissionManager,
    private val inAppCommunicationManager: InAppMessageManager,
    private val welcomeOfferManager: WelcomeOfferBannerProvider,
    private val depositReminderManager: ReminderProvider,
    private val documentsReminderManager: DocumentReminderProvider
) {
    /**
     * The default Unit lets combineLatest in buildBannerStates emit without waiting for a first
     * refresh. Each refreshBannerStatus call pushes another Unit and triggers a new load.
     */
    private val secondPriorityBannerRefreshSubject = BehaviorSubject.createDefault(Unit)
    /**
     * Emits a fresh pick whenever either the message list or the reloaded second-priority banner
     * changes.
     */
    fun observePopularBanners(): Observable<BannerItemData> {
        return Observable.combineLatest(
            // Starts with no message so that a slow message source does not hold back the banners
            inAppCommunicationManager.observeMessages("Homepage/PopularBets")
                .startWith(emptyList<InAppMessage>()),
            buildBannerStates()
        ) { inAppBanner, secondPriorityBanner ->
            pickHighestPriorityBanner(inAppBanner, secondPriorityBanner)
        }
    }

    fun refreshBannerStatus() {
        secondPriorityBannerRefreshSubject.onNext(Unit)
    }

    /**
     * Reloads on any change of login, user status or missions, or on a refresh. switchMapSingle
     * drops an earlier load when a newer one starts, so only the latest result is emitted.
     */
    private fun buildBannerStates(): Observable<BannerItemData> =
        Observable.combineLatest(
            secondPriorityBannerRefreshSubject,
            userManager.loggedRelay,
            userStatusManager.userStatusObservable,
            missionManager.missions
        ) { _, _, _, _ -> }
            .switchMapSingle { loadSecondPriorityBanner() }

    /**
     * Single.zip waits for all four sources. firstOrError takes only the welcome offer banner
     * current at load time, and it fails if that stream completes without emitting.
     */
    private fun loadSecondPriorityBanner(): Single<BannerItemData> = Single.zip(
        welcomeOfferManager.welcomeOfferBanner.firstOrError(),
        depositReminderManager.ibanReminderSingle,
        depositReminderManager.depositReminderSingle,
        documentsReminderManager.observeReminder()
    ) { welcomeOfferBanner, ibanReminder, depositReminder, documentsReminder ->


        if (welcomeOfferBanner is WelcomeOfferBanner.Item) {
            return@zip BannerItemData.BonusBanner(welcomeOfferBanner.viewState)
        }

        val reminders = listOf(ibanReminder, depositReminder, documentsReminder)

        // List order sets priority. For example, with an IBAN placeholder and a deposit item, the
        // deposit reminder is shown. If no reminder is an item, the Placeholder default yields
        // NoneBanner.
        when (val shownReminder = reminders.firstOrNull { it is Reminder.Item } ?: Reminder.Placeholder) {
            is Reminder.Item -> BannerItemData.Reminder(shownReminder.viewState)
            Reminder.Placeholder -> BannerItemData.NoneBanner
        }
    }

    /**
     * Only the first in-app message counts. If the list is empty, as it is right after startWith,
     * or if its conversion gives null, the second-priority banner is returned.
     */
    private fun pickHighestPriorityBanner(
        inAppBanner: List<InAppMessage>,
        secondPriorityBanner: BannerItemData
    ): BannerItemData =
        inAppBanner.firstOrNull()?.toSportEventPopularItem() ?: secondPriorityBanner
}
