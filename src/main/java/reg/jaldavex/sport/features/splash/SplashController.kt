/*
 * Decides how the splash flow starts and exposes the startup work as Rx streams with time limits.
 * checkStartupConditions pushes SplashEvents into a BehaviorRelay, and getEvents hands that relay
 * out. The other methods wrap separate sources: restriction status, bets settings, updates, the
 * welcome offer and the Rox A/B tests. fetchRoxAbTests, checkForUpdate and observeWelcomeOffer
 * each add a timeout, so a silent source cannot stall startup.
 */
package reg.jaldavex.sport.features.splash

import android.os.Build
import app.autoaccept.AutoAcceptFlag as AutoAcceptABTest
import app.di.modules.BetsSettingsStore
import jalvedor.BettingSlipTabsAbTest
import com.jaldavex.register.WelcomeOfferBannerProvider
import com.jaldavex.rox.SdkFacade
import com.jaldavex.sdk.message.AppMessageData
import com.jakewharton.rxrelay2.BehaviorRelay
import configuration.AppConfiguration
import config.Environment2 as Environment
import message.MessageType
import app.update.download.UpdateManager
import error.NotInitializedException as RoxNotInitializedException
import app.meldalio.FeatureFlipRegistry
import app.flag.OptionalFlag
import app.flag.SdkVersion
import hotbet.HotBetsAbTest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import legal.RestrictionChecker
import app.ui2.ResourceProvider
import app.category.RoxAbTest
import sport.android.betclic.pt.R
import app.experiment.SwipeFeature as SwipeEventsABTest
import timber.log.Timber
import app.update.UpdateResult

class SplashController @Inject constructor(
    private val betsSettingsManager: BetsSettingsStore,
    private val restrictionManager: RestrictionChecker,
    private val featureFlipManager: FeatureFlipRegistry,
    private val resourceProvider: ResourceProvider,
    private val configuration: AppConfiguration,
    private val buildConfigWrapper: OptionalFlag,
    buildWrapper: SdkVersion,
    private val updateManager: UpdateManager,
    private val welcomeOfferManager: WelcomeOfferBannerProvider,
    private val rox: SdkFacade,
) {
    sealed class SplashEvent {
        data class ShowMinSdkDialog(val appMessageData: AppMessageData) : SplashEvent()
        object ShowProdRestriction : SplashEvent()
        object Proceed : SplashEvent()
    }

    /**
     * Keeps only the latest event and replays it to each new subscriber, so a subscriber arriving
     * after checkStartupConditions sees Proceed but not a preceding ShowProdRestriction.
     */
    private val eventRelay = BehaviorRelay.create<SplashEvent>()

    /**
     * Read once at construction. It is true below API 24 (N), which sends checkStartupConditions
     * down the min-SDK dialog path.
     */
    private val isOldAndroid: Boolean = buildWrapper.getSdkVersion() < Build.VERSION_CODES.N

    private fun createUpdateMessage(): AppMessageData {
        val title = resourceProvider.getString(R.string.updateversion_popup_title)
        val text = resourceProvider.getString(R.string.updateversion_popup_text, "6")
        val buttonText = resourceProvider.getString(R.string.updateversion_popup_cta)
        return AppMessageData(
            title = title,
            message = text,
            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
            positiveBtnText = buttonText,
            dismissable = false
        )
    }

    /**
     * Old Android gets only the min-SDK dialog. Otherwise Proceed is always sent, preceded by
     * ShowProdRestriction when PROD matches, buildConfigWrapper is disabled and the flag is on.
     * Each call pushes the events again.
     */
    fun checkStartupConditions() {
        if (isOldAndroid) {
            eventRelay.accept(SplashEvent.ShowMinSdkDialog(createUpdateMessage()))
        } else {
            if (Environment.PROD.matches(configuration) && !buildConfigWrapper.isEnabled() && featureFlipManager.isAppDynamicsEnabledForNativeFeature.isEnabled()) {
                eventRelay.accept(SplashEvent.ShowProdRestriction)
            }
            eventRelay.accept(SplashEvent.Proceed)
        }
    }

    fun observeRestriction() = restrictionManager.isRestricted()

    fun errorHandlingDelay() = Completable.timer(1, TimeUnit.SECONDS)

    /**
     * If the Rox callback never arrives within 2 s, the Single fails with a TimeoutException. A
     * RoxNotInitializedException fails it at once. subscribeOn(io) runs launchRoxAbTests on an io
     * thread.
     */
    fun fetchRoxAbTests(): Single<List<RoxAbTest>> =
        Single.create<List<RoxAbTest>> {
            launchRoxAbTests(it)
        }
            // Safety net in case Rox never answers
            .timeout(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())

    fun getBetsSettings() = betsSettingsManager.fetchBetsSettings(invalidateCache = false)

    /**
     * Takes only the first value. No value within 1.5 s, or any error, becomes UpdateResult.NoUpdate,
     * so startup is not held up.
     */
    fun checkForUpdate(): Single<UpdateResult> {
        return updateManager.updates
            .firstOrError()
            .timeout(1500, TimeUnit.MILLISECONDS)
            .onErrorReturn { UpdateResult.NoUpdate }
    }

    /**
     * Any error, including the 4 s timeout, becomes Unit, so this Single always succeeds and the
     * caller cannot tell whether the offer loaded.
     */
    fun observeWelcomeOffer(): Single<Unit> =
        welcomeOfferManager.welcomeOfferSingle
            .timeout(4000, TimeUnit.MILLISECONDS)
            .onErrorReturn { }

    fun getEvents(): Observable<SplashEvent> = eventRelay

    private fun launchRoxAbTests(emitter: SingleEmitter<List<RoxAbTest>>) {
        val abTests = arrayOf(
            RoxAbTest(AutoAcceptABTest.name, AutoAcceptABTest.defaultExperience.name),
            RoxAbTest(BettingSlipTabsAbTest.name, BettingSlipTabsAbTest.defaultExperience.name),
            RoxAbTest(HotBetsAbTest.name, HotBetsAbTest.defaultExperience.name),
            RoxAbTest(SwipeEventsABTest.name, SwipeEventsABTest.defaultExperience.name)
        )
        // Only a RoxNotInitializedException thrown synchronously by launchAbTest is caught here.
        // Other throws reach Single.create, which reports them as errors.
        try {
            rox.launchAbTest(abTests) {
                // Names outside the four fall through the when and are ignored, but they still
                // appear in the emitted list. A test missing from the response gets no
                // selectExperience call.
                it.forEach { test ->
                    when (test.name) {
                        AutoAcceptABTest.name -> AutoAcceptABTest.selectExperience(test.experience)
                        BettingSlipTabsAbTest.name -> BettingSlipTabsAbTest.selectExperience(test.experience)
                        HotBetsAbTest.name -> HotBetsAbTest.selectExperience(test.experience)
                        SwipeEventsABTest.name -> SwipeEventsABTest.selectExperience(test.experience)
                    }
                }
                // Emits the list as Rox returned it. After the timeout or a first success, the
                // emitter ignores further calls.
                emitter.onSuccess(it)
            }
        } catch (e: RoxNotInitializedException) {
            Timber.e(e)
            emitter.onError(e)
        }
    }
}
