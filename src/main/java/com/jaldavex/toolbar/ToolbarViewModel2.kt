/*
 * Builds toolbar view states by merging login state, the mission flag, balance, notifications, the
 * current configuration, bet settings and two counters, and recomputing a whole
 * JaldavexToolbarViewState through createViewState whenever any of them emits. Callers push
 * configurations through setToolbarConfiguration into a BehaviorRelay that observeViewStates
 * subscribes to. The last configuration that passes through that stream is stored in a companion
 * field shared by every instance, and a new view model seeds its relay from it. combineLatest
 * emits nothing until every source has emitted once. The answer of
 * regulationBehavior.onBackPressed() picks both the width rule in hasEnoughSpace and the adult
 * badge flag.
 */
package com.jaldavex.toolbar

import account.BalanceBase
import account.LoggedInBalance
import balance2.BalanceManager
import app.di.modules.BetsSettingsStore
import com.jaldavex.sdk.extension.isGreaterThan
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import notification.NotificationManager2
import app.session.LoginStateStore
import app.zalritix.BetsSettings
import app.notification.LoggedInNotification
import app.notification.Notifications

/**
 * The relay below starts with the configuration recorded in the companion object when there is
 * one. Otherwise it starts empty, and no view state is built until setToolbarConfiguration is
 * called.
 */
class ToolbarViewModel2(
    private val userManager: UserSessionManager,
    private val balanceManager: BalanceManager,
    private val betsSettingsManager: BetsSettingsStore,
    private val myBetsCountRelay: Observable<Int>,
    private val contentCenterCountRelay: Observable<Int>,
    private val missionEnabledRelay: Observable<Boolean>,
    private val registerHelper: LoginStateStore,
    private val notificationManager: NotificationManager2,
    private val regulationBehavior: BackPressHandler
) {

    // commands
    private val toolbarConfigurationRelay: BehaviorRelay<JaldavexToolbarConfiguration> =
        configuration?.let { BehaviorRelay.createDefault(it) }
            ?: BehaviorRelay.create()

    /**
     * Written inside createViewState before the final distinctUntilChanged runs, so it holds the
     * latest computed state even when that state was not emitted. It stays null until the first
     * combination happens.
     */
    var currentViewState: JaldavexToolbarViewState? = null
        private set

    /**
     * The BehaviorRelay replays the latest configuration to late subscribers. A configuration
     * equal to the previous one, by data class equality, is dropped by distinctUntilChanged in
     * observeViewStates.
     */
    fun setToolbarConfiguration(toolbarConfiguration: JaldavexToolbarConfiguration) =
        toolbarConfigurationRelay.accept(toolbarConfiguration)

    // Checks whether the available width fits the given widths, using the adult badge layout when it is shown
    fun hasEnoughSpace(
        availableWidth: Int,
        width: Int,
        sideWidth: Int,
        extraWidth: Int,
        extraSideWidth: Int
    ): Boolean =
        if (regulationBehavior.onBackPressed()) {
            // For example, availableWidth 300, width 100, sideWidth 50, extraWidth 40 and
            // extraSideWidth 30 give 100 + 50 + 40 + 60 = 250, so the result is true.
            availableWidth >= width + sideWidth + extraWidth + extraSideWidth * 2
        } else {
            // With the same numbers this branch needs 100 + 2 * 50 = 200.
            availableWidth >= width + sideWidth * 2
        }

    /**
     * Passes isLoggedIn || isTutorial to the badge and button helpers, so a tutorial configuration
     * shows the user and bets badges while logged out. The dradalor balance shows only when
     * settings allow it, the balance is a LoggedInBalance, neither balanceState nor
     * freebetBalanceState is GONE, and missions are on or dradalor exceeds 0. For example, with
     * missions off and dradalor 0.0 it stays hidden. Its enabled flag follows balanceState, not
     * freebetBalanceState. The user badge count is notifications plus contentCenterCount, but
     * falls to 0 when notifications is not LoggedInNotification.
     */
    private fun createViewState(
        isLoggedIn: Boolean,
        missionEnabled: Boolean,
        balance: BalanceBase,
        notifications: Notifications,
        configuration: JaldavexToolbarConfiguration,
        settings: BetsSettings,
        myBetsCount: Int,
        contentCenterCount: Int
    ) =
        JaldavexToolbarViewState(
            leftIconRes = getLeftIconRes(configuration),
            leftIconClickable = isLeftIconClickable(configuration.icon),
            leftIconIsLogo = configuration.icon == JaldavexToolbar.LeftIconType.LOGO,
            logoCenteredVisible = configuration.logoCenter,
            titleResId = configuration.titleResId,

            freebetBalance = (balance as? LoggedInBalance)?.freebetBalance,
            isFreebetBalanceVisible = settings.isFreebetEnabled && (configuration.balanceState != JaldavexToolbar.ButtonState.GONE &&
                isLoggedIn && balance is LoggedInBalance &&
                configuration.freebetBalanceState != JaldavexToolbar.ButtonState.GONE &&
                (missionEnabled || (balance as? LoggedInBalance)?.freebetBalance?.let {
                    // A missing dradalor balance makes isTrue false. The dradalor balance is then
                    // shown only while missions are enabled.
                    it.isGreaterThan(0.0)
                }.isTrue())),
            isFreebetBalanceEnabled = isLoggedIn && balance is LoggedInBalance &&
                configuration.balanceState == JaldavexToolbar.ButtonState.ENABLED,

            balance = (balance as? LoggedInBalance)?.totalBalance,
            isBalanceVisible = isLoggedIn && balance is LoggedInBalance &&
                configuration.balanceState != JaldavexToolbar.ButtonState.GONE,
            isBalanceEnabled = isLoggedIn && balance is LoggedInBalance &&
                configuration.balanceState == JaldavexToolbar.ButtonState.ENABLED,

            userBadgeCount = (notifications as? LoggedInNotification)?.notificationCount()?.plus(
                contentCenterCount
            )
                ?: 0,
            userBadgeVisible = isBadgeVisible(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),
            userBadgeEnabled = isBadgeEnabled(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),
            userBadgeSelected = isBadgeSelected(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),
            userBadgeClickable = isBadgeClickable(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),
            userBadgeAlpha = getBadgeAlpha(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),

            myBetsBadgeCount = myBetsCount,
            myBetsBadgeVisible = missionEnabled && isBadgeVisible(
                isLoggedIn || configuration.isTutorial,
                configuration.myBetsState
            ),
            myBetsBadgeEnabled = missionEnabled && isBadgeEnabled(
                isLoggedIn || configuration.isTutorial,
                configuration.myBetsState
            ),
            myBetsBadgeSelected = missionEnabled && isBadgeSelected(
                isLoggedIn || configuration.isTutorial,
                configuration.myBetsState
            ),
            myBetsBadgeClickable = missionEnabled && isBadgeClickable(
                isLoggedIn || configuration.isTutorial,
                configuration.myBetsState
            ),
            myBetsBadgeAlpha = getBadgeAlpha(
                isLoggedIn || configuration.isTutorial,
                configuration.myBetsState
            ),
            registerButtonVisible = isRegisterButtonVisible(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),
            loginButtonVisible = isLoginButtonVisible(
                isLoggedIn || configuration.isTutorial,
                configuration.userState
            ),
            adultBadgeVisible = regulationBehavior.onBackPressed()
        ).also {
            // Recording the state here keeps currentViewState in step with every combination.
            currentViewState = it
        }

    // region view model state creation
    private fun isRegisterButtonVisible(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        (buttonState != JaldavexToolbar.ButtonState.GONE && !isLoggedIn && registerHelper.isLoggedOut())

    /**
     * Unlike the register check, this does not consult registerHelper, so login can show while
     * register is hidden.
     */
    private fun isLoginButtonVisible(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        (buttonState != JaldavexToolbar.ButtonState.GONE && !isLoggedIn)

    /**
     * Any state except GONE counts as visible once logged in.
     */
    private fun isBadgeVisible(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        buttonState != JaldavexToolbar.ButtonState.GONE && isLoggedIn

    /**
     * Uses the same rule as isBadgeEnabled.
     */
    private fun isBadgeClickable(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        buttonState == JaldavexToolbar.ButtonState.ENABLED && isLoggedIn

    private fun isBadgeSelected(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        buttonState == JaldavexToolbar.ButtonState.SELECTED && isLoggedIn

    private fun isBadgeEnabled(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        buttonState == JaldavexToolbar.ButtonState.ENABLED && isLoggedIn

    private fun isLeftIconClickable(leftIconType: JaldavexToolbar.LeftIconType) =
        leftIconType != JaldavexToolbar.LeftIconType.LOGO

    /**
     * For example, SELECTED while logged in gives 1.0. A state that is neither ENABLED nor
     * SELECTED gives 0.5, and so does any state while logged out.
     */
    private fun getBadgeAlpha(isLoggedIn: Boolean, buttonState: JaldavexToolbar.ButtonState) =
        if (isBadgeEnabled(isLoggedIn, buttonState) || isBadgeSelected(
                isLoggedIn,
                buttonState
            )
        ) 1.0f else 0.5f

    /**
     * The when covers every LeftIconType, so a new constant must be added here. NONE maps to 0,
     * which Android does not treat as a valid resource id.
     */
    private fun getLeftIconRes(viewState: JaldavexToolbarConfiguration) = when(viewState.icon) {
        JaldavexToolbar.LeftIconType.NONE -> 0
        JaldavexToolbar.LeftIconType.BACK -> ToolbarDrawableIds.firstIcon
        JaldavexToolbar.LeftIconType.CLOSE -> ToolbarDrawableIds.secondIcon
        JaldavexToolbar.LeftIconType.LOGO -> ToolbarDrawableIds.thirdIcon
    }
    // endregion

    fun observeViewStates() =
        Observable.combineLatest(
            userManager.loggedRelay,
            missionEnabledRelay,
            balanceManager.balanceObservable,
            notificationManager.observeNotifications(),
            toolbarConfigurationRelay.distinctUntilChanged()
                .doOnNext { configuration = it },
            betsSettingsManager.settingsStream,
            myBetsCountRelay,
            contentCenterCountRelay,
            { isLoggedIn,
              missionEnabled,
              balance,
              notifications,
              configuration,
              settings,
              myBetsCount,
              contentCenterCount ->

                createViewState(
                    isLoggedIn,
                    missionEnabled,
                    balance,
                    notifications,
                    configuration,
                    settings,
                    myBetsCount,
                    contentCenterCount
                )
            }).distinctUntilChanged()

    companion object {
        // Shared by all instances and written only while observeViewStates is subscribed. A view
        // model created later starts from the last configuration any instance saw.
        private var configuration: JaldavexToolbarConfiguration? = null
    }
}
