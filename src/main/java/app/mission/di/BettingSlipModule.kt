/*
 * Builds the in-app message repository and controller, each given a one-element list holding its
 * template factory or its message handler.
 */
package app.mission.di

import app.inappmessage.InAppMessageHandlerImpl
import app.inappmessage.InAppMessageManager
import app.inappmessage.InAppMessageRepository
import app.inappmessage.TemplateFactoryImpl
import app.ui2.SystemWrapper
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.user.UserSessionManager
import inapp.messages.InAppMessageController
import retrofit2.Retrofit

class BettingSlipModule {

    /**
     * Retrofit, the session manager and the system wrapper pass straight through; only the
     * template list is made here.
     */
    fun provideCommunicationRepository(
        retrofit: Retrofit,
        userManager: UserSessionManager,
        systemWrapper: SystemWrapper
    ): InAppMessageRepository = InAppMessageRepository(retrofit, listOf(TemplateFactoryImpl()), userManager, systemWrapper)

    /**
     * The controller gets the lock manager alongside a single handler built on the mission
     * navigator.
     */
    fun provideMissionLockHandler(
        communicationManager: InAppMessageManager,
        missionNavigator: MissionNavigator,
        lockManager: NavigationLockManager
    ): InAppMessageController = InAppMessageController(communicationManager, listOf(InAppMessageHandlerImpl(missionNavigator)), lockManager)
}
