/*
 * Supplies the registration screen's welcome-offer banner and the bonus amount it shows. When
 * limits must be set and the user was logged out at construction, fetchWelcomeOffer loads the
 * amount from the repository into a relay and falls back to a default read from resources;
 * otherwise it pushes the default directly. welcomeOfferSingle lets callers wait for that first
 * amount, and welcomeOfferBanner maps each login-state emission to a text banner, an image banner
 * or an empty event.
 */
package com.jaldavex.register

import android.content.Context
import com.jaldavex.register.domain.PartnerData
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import app.session.LoginStateStore
import state.StatusFlags
import app.ui2.StyledTextFactory
import com.jaldavex.sdk.extension.applyAbsoluteSize
import com.jaldavex.sdk.extension.OccurrenceMode

class WelcomeOfferBannerProvider(
    private val appContext: Context,
    private val acquisitionApiClient: WelcomeOfferRepository,
    private val registerRegulationBehavior: StatusFlags,
    private val registerHelper: LoginStateStore,
    private val userManager: UserSessionManager,
    private val spannableStringFactory: StyledTextFactory
) {
    private val welcomeOfferRelay = BehaviorRelay.create<Int>()
    /**
     * Parsed from a string resource at construction; toInt throws if that resource is not an
     * integer.
     */
    private val defaultWelcomeOffer: Int =
        appContext.getString(R.string.welcome_banner_default_amount).toInt()

    /**
     * Computed once, so later login changes do not switch between fetching and using the default.
     */
    private val hasDynamicWelcomeOffer: Boolean =
        registerRegulationBehavior.hasToSetLimits() && registerHelper.isLoggedOut()

    /**
     * Reads the default until fetchWelcomeOffer has pushed a value.
     */
    val welcomeOfferAmount: Int
        get() = welcomeOfferRelay.value ?: defaultWelcomeOffer

    /**
     * Each login-state emission builds a fresh banner using the amount at that moment, so a banner
     * built before the fetch finishes shows the default.
     */
    val welcomeOfferBanner: Observable<RegisterViewEvent>
        get() = userManager.observeLoggedIn()
            .map { isUserLogged ->
                buildWelcomeBanner(isUserLogged)
            }

    val welcomeOfferSingle: Single<Unit>
        get() = if (hasDynamicWelcomeOffer) {
            welcomeOfferRelay
                .map { }
                .firstOrError() // emits once the relay holds a first welcome offer
        } else {
            Single.just(Unit)
        }

    /**
     * In the dynamic case this call is what lets welcomeOfferSingle emit; it has to run for any
     * waiting caller to continue.
     */
    fun fetchWelcomeOffer(partnerData: PartnerData) {
        if (hasDynamicWelcomeOffer) {
            acquisitionApiClient.getWelcomeOffer(partnerData)
                .subscribe(
                    { acquisitionBanner ->
                        welcomeOfferRelay.accept(acquisitionBanner.bonusAmount)
                    },
                    {
                        // A failed fetch still fills the relay, so welcomeOfferSingle completes
                        // with the default amount.
                        welcomeOfferRelay.accept(defaultWelcomeOffer)
                    }
                ).discardDisposable()
        } else {
            welcomeOfferRelay.accept(defaultWelcomeOffer)
        }
    }

    private fun buildWelcomeBanner(isUserLogged: Boolean): RegisterViewEvent {
        // A banner appears only when both the observed state and the login store report logged
        // out; otherwise the event is Empty.
        return if (!isUserLogged && registerHelper.isLoggedOut()) {
            // The text banner carries the formatted, uppercased amount with absolute sizing
            // applied; the image variant shows no text.
            val viewState = if (registerRegulationBehavior.hasToSetLimits()) {
                val welcomeLabel = appContext.getString(
                    R.string.welcome_banner_topbets_line1,
                    welcomeOfferAmount
                )
                    .uppercase()
                val hintText: StyledTextFactory.StyledText =
                    spannableStringFactory.styled(welcomeLabel)
                        .apply { applyAbsoluteSize(
                            "b",
                            appContext.resources.getDimensionPixelSize(R.dimen.FontBigger2),
                            OccurrenceMode.ALL
                        ) }
                WelcomeOfferBannerViewState(
                    isHintImageVisible = false,
                    isHintTextVisible = true,
                    hintText = hintText,
                )
            } else {
                WelcomeOfferBannerViewState(
                    isHintImageVisible = true,
                    isHintTextVisible = false,
                    hintText = "",
                )
            }
            RegisterViewEvent.Item(viewState)
        } else {
            RegisterViewEvent.Empty
        }
    }
}
