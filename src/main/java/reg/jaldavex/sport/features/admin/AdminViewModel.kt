/*
 * Holds the admin screen's data: a label built from environment, regulation and build mode, the
 * site, language and country codes, a fixed version string, and an options controller listing one
 * forced switch per feature flip. Feature flips are found by reflection on the registry.
 * clearAllSharedPreferences wipes every preference file, resets each flip to its initial value,
 * and then rebuilds the list.
 */
package reg.jaldavex.sport.features.admin

import android.content.Context
import android.text.SpannableString
import app.device.features.DeviceFeatureChecker
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import analytics.MatchPageTracker
import app.analytics4.AnalyticsTracker as AnalyticsManager
import analytics2.RegistrationAnalytics
import java.io.File
import cashout.analytics.CashoutAnalytics
import app.forgotpassword.tracking.ForgotPasswordTracker
import app.missions2.MissionTracker
import config.AppRegulation
import config.BuildMode
import config.Environment2
import app.analytics.setup.BettingSlipTracker
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.storage.di.LeakCanarySetup
import casino.analytics.CasinoTracker
import app.meldalio.FeatureFlip
import app.meldalio.FeatureFlipRegistry
import app.meldalio.MutableFeatureFlip

class AdminViewModel(
    private val appContext: Context,
    appEnvironment: Environment2,
    appRegulation: AppRegulation,
    appBuildMode: BuildMode,
    hardwareCapabilities: DeviceFeatureChecker,
    private val siteCodeManager: SiteCodeHolder,
    private val languageCodeManager: LanguageCodeHolder,
    private val countryCodeManager: CountryCodeHolder,
    private val featureFlipManager: FeatureFlipRegistry,
    preferences: LeakCanarySetup,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val casinoAnalyticsManager: CasinoTracker,
    private val pokerAnalyticsManager: AnalyticsManager,
    private val missionAnalyticsManager: MissionTracker,
    private val myBetsAnalyticsManager: CashoutAnalytics,
    private val loginAnalyticsManager: ForgotPasswordTracker,
    private val registerAnalyticsManager: RegistrationAnalytics,
    private val matchAnalyticsManager: MatchPageTracker

) {

    /**
     * Created here and filled by initialize from the init block; the activity only attaches it.
     */
    val optionsController = AdminOptionsController()

    /**
     * With environment label A, regulation label B and a non-release build mode, this gives "A B
     * Debug".
     */
    val environmentLabel = "${appEnvironment.label} ${appRegulation.label} " +
            if (appBuildMode.isRelease) "Release" else "Debug"

    private val analyticsManagers by lazy {
        listOf(
            sportAnalyticsManager,
            casinoAnalyticsManager,
            pokerAnalyticsManager,
            missionAnalyticsManager,
            loginAnalyticsManager,
            registerAnalyticsManager,
            myBetsAnalyticsManager,
            matchAnalyticsManager
        )
    }

    /**
     * Rebuilt on every read, so it always shows the current codes.
     */
    val siteInfoText: CharSequence
        get() {
            val string = SpannableString.valueOf(
                "SiteCode:<b>${siteCodeManager.siteCode}</b> " +
                        "LanguageCode:<b>${languageCodeManager.languageCode}</b> " +
                        "CountryCode:<b>${countryCodeManager.countryCode}</b>"
            )
            return string.applyDefaultColorStyles(appContext)
        }

    val versionName: String
        get() = "2.3.0"

    /**
     * Lists the files in the app's shared_prefs directory and removes a trailing ".xml" to get
     * each preferences name, so "settings.xml" becomes "settings" and "a.xml.xml" becomes "a.xml".
     * If the directory cannot be listed, it returns an empty list at once and resets no feature
     * flips.
     */
    fun clearAllSharedPreferences(): List<String> {
        val rootPath = appContext.applicationInfo.dataDir + "/shared_prefs"
        val sharedPreferencesDir = File(rootPath)
        val sharedPreferencesNameList = sharedPreferencesDir.list()
            ?.map { fileName ->
                if (fileName.endsWith(".xml")) {
                    fileName.substring(0, fileName.lastIndexOf(".xml"))
                } else {
                    fileName
                }
            }
            ?: return emptyList()
        sharedPreferencesNameList.forEach { name ->
            appContext.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.clear()?.commit()
        }

        // The flips are reset before initialize so that the rebuilt rows show the reset values.
        forEachMutableFeatureFlip(FeatureFlipResetter)
        initialize()

        return sharedPreferencesNameList
    }

    /**
     * Invokes, with no arguments, every public method of the registry's runtime class whose
     * declared return type is exactly FeatureFlip, and casts each result to MutableFeatureFlip.
     * Each such method must take no arguments and return a mutable flip, or the invoke or the cast
     * throws. Java does not guarantee the order of getMethods, so the row order is not fixed.
     */
    private fun forEachMutableFeatureFlip(action: (MutableFeatureFlip) -> Unit) {
        featureFlipManager.javaClass.methods.map {
            if (it.returnType == FeatureFlip::class.java) {
                val mutableFeatureFlip = it.invoke(featureFlipManager) as MutableFeatureFlip
                action(mutableFeatureFlip)
            }
        }
    }

    /**
     * One forced switch a feature flip, set by hand: the force toggle stays hidden, so the value
     * shown is always the forced one that the switch sets.
     */
    private fun initialize() {
        val forcedSwitches = mutableListOf<AdminForcedSwitch>()
        // Turning force on pins the flip's current isEnabled value; turning it off passes null and
        // clears the forced value.
        forEachMutableFeatureFlip { flip ->
            forcedSwitches += AdminForcedSwitch(
                id = flip.getKey(),
                text = flip.getKey(),
                isSelected = flip.isEnabled(),
                onSelected = { flip.updateForcedValue(it) },
                useForcedValue = true,
                onForcedValueChanged = { flip.updateForcedValue(if (it) flip.isEnabled() else null) }
            )
        }
        // The list of simple switches is empty, so only forced switches are shown; setData makes
        // the controller rebuild its models.
        optionsController.setData(emptyList(), forcedSwitches)
    }

    /**
     * Clears any forced value, then sets the value back to the flip's initialValue.
     */
    private object FeatureFlipResetter : (MutableFeatureFlip) -> Unit {
        override fun invoke(mutableFeatureFlip: MutableFeatureFlip) {
            mutableFeatureFlip.updateForcedValue(null)
            mutableFeatureFlip.updateValue(mutableFeatureFlip.initialValue)
        }
    }

    /**
     * This block runs after the property initializers above it, so optionsController already
     * exists when initialize fills it; moving the block above that property would leave it null.
     */
    init {
        initialize()
    }
}
