/*
 * Works out once, at construction, whether reality check is enabled and copies that into the view
 * state as visibility and background. It also records a screen-open analytics event on each
 * resume. When asked, it checks the current user and emits either an error message effect or
 * NoError.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import android.content.Context
import app.analytics4.AnalyticsTracker
import message.MessageType
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.user.UserSessionManager
import legal.FeatureState as RealityCheckType
import app.resources5.RealityCheckManager
import app.res.DrawableIds
import app.res.StringResourceIds

class ResponsibleGamingViewModel(
    appContext: Context,
    realityCheckManager: RealityCheckManager,
    private val userManager: UserSessionManager,
    private val analyticsManager: AnalyticsTracker
) : ActivityBaseViewModel<ResponsibleGamingViewState, ResponsibleGamingEvent>(
    appContext,
    ResponsibleGamingViewState()
) {

    /**
     * Settings that are enabled count only when their type is not FORCED. The value is read once,
     * so later changes to the manager's settings are not reflected here.
     */
    private val realityCheckEnabled: Boolean =
        realityCheckManager.realityCheckSettings?.run { isEnabled && realityCheckType != RealityCheckType.FORCED }.isTrue()

    init {
        // For example, enabled non-FORCED settings give a visible button with the enabled
        // background. Any other case gives a hidden button with the disabled background, which
        // matches the state defaults.
        updateState {
            copy(
                isRealityCheckVisible = realityCheckEnabled,
                realityCheckBackgroundResource = if (realityCheckEnabled) DrawableIds.realityCheckEnabledBackground else DrawableIds.realityCheckDisabledBackground
            )
        }
    }

    override fun onResume() {
        // The analytics screen name is sent on every onResume call, not only the first.
        analyticsManager.trackOpenScreen("MyAccount/ResponsibleGaming")
    }

    fun validateUserAccess() {
        sendEffect(
            if (userManager.isUserAdmin()) {
                ResponsibleGamingEvent.DisplayError(
                    AppMessageData(
                        getString(StringResourceIds.errorTitle),
                        getString(StringResourceIds.errorMessage),
                        positiveBtnText = getString(StringResourceIds.errorConfirm),
                        buttonsWidthFormat = MessageType.ONLY_POSITIVE
                    )
                )
            } else {
                ResponsibleGamingEvent.NoError
            }
        )
    }

}
