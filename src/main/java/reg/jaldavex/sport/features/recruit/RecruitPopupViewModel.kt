/*
 * On resume, emits a recruitment popup at most once per install. It shows only when regulation
 * allows it, the feature flag is on, no earlier display is recorded, and development settings are
 * enabled on the device. The popup text gets bold hashtags and is wrapped in a
 * TransientAppMessage. It goes out as a ShowPopup effect, and the shown flag is then saved so
 * later resumes skip it. The positive, negative and dismiss callbacks each log a marker exception.
 * The positive button also sends an effect carrying the offer address.
 */
package reg.jaldavex.sport.features.recruit

import android.content.Context
import android.text.SpannableString
import app.meldalio.FeatureFlipRegistry
import app.logging2.Logger
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.isDevelopmentSettingsEnabled
import config.AppRegulation
import javax.inject.Inject
import message.TransientAppMessage
import sport.android.betclic.pt.R

class RecruitPopupViewModel @Inject constructor(
    private val appContext: Context,
    private val regulation: AppRegulation,
    private val recruitPreferences: RecruitPreferences,
    private val exceptionLogger: Logger,
    private val featureFlipManager: FeatureFlipRegistry
) : ActivityBaseViewModel<Unit, RecruitPopupEvent>(appContext, Unit) {

    override fun onResume() {
        // The conditions short-circuit left to right, so later checks run only when the earlier
        // ones pass.
        if (regulation.isRecruitPopupAllowed() &&
            featureFlipManager.androidRecruitPopupFeature.isEnabled() &&
            !recruitPreferences.hasPopupBeenDisplayed() &&
            appContext.isDevelopmentSettingsEnabled()) {

            val title = getString(R.string.recruit_popup_title)
            // Each call emboldens the given hashtag inside the message text from resources.
            val header = SpannableString.valueOf(getString(R.string.recruit_popup_message))
                .applyTypefaceToTarget(
                    "#JoinJaldavex",
                    getFont(R.font.bold)
                )
                .applyTypefaceToTarget(
                    "#WeAreJaldavex",
                    getFont(R.font.bold)
                )
            val body = getString(R.string.recruit_popup_go)
            val footer = getString(R.string.recruit_popup_cancel)

            val popup = TransientAppMessage.build(
                title = title,
                message = header,
                btnLeftText = body,
                btnRightText = footer,
                positiveCallback = {
                    exceptionLogger.log(OfferLinkUsedException())
                    sendEffect(OpenRecruitOfferEvent("https://careers.example/o/developpeur-android-hf-bordeaux"))
                },
                negativeCallback = {
                    exceptionLogger.log(NegativeClickException())
                },
                onDismiss = {
                    exceptionLogger.log(PopupDisplayedException())
                },
                allowBack = true
            )
            // The display is recorded as soon as the effect is sent, whether or not the user then
            // reacts to it.
            sendEffect(ShowPopup(popup))

            recruitPreferences.setPopupDisplayed(true)
        }
    }

    /**
     * These exceptions only tag log entries; nothing here throws them.
     */
    class NegativeClickException : Exception("Recruit popup negative clic")
    class OfferLinkUsedException : Exception("Offer link has been used")
    class PopupDisplayedException : Exception("Recruit popup displayed")

}
