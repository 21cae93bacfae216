/*
 * Handles install attribution callbacks and turns the conversion data into app state. Each
 * conversion callback first records a performance trace with success and first-launch attributes,
 * then requests a welcome offer: with empty partner data on failure, or with the extracted partner
 * and zone codes on success. On success it also sets an origin on the SDK facade, tracks
 * non-organic installs, stores partner data and the referrer on the register use case, and can
 * open a public page. App-open attribution is ignored, and attribution failures are only logged.
 */
package appsflyer.attribution

import app.attribution.ParamExtractor
import app.category.RoxOrigin
import app.di.factories2.SiteCodeHolder
import com.appsflyer.AppsFlyerConversionListener
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.register.WelcomeOfferBannerProvider
import com.jaldavex.register.domain.PartnerData
import com.jaldavex.rox.SdkFacade
import logging.DebugLog
import perf.PerformanceTracer
import reg.jaldavex.sport.navigation.SportNavigator
import rox.events.AppsFlyerDataProvider

class AppsFlyerAttributionListener(
    private val registerManager: RegisterUseCase,
    private val welcomeOfferManager: WelcomeOfferBannerProvider,
    private val navigator: SportNavigator,
    private val roxAppsFlyerDataProvider: AppsFlyerDataProvider,
    private val siteCodeManager: SiteCodeHolder,
    private val rox: SdkFacade
) : AppsFlyerConversionListener {
    
    override fun onConversionDataFail(reason: String) {
        val tracer = PerformanceTracer.getOrCreateTrace(TRACE_APPSFLYER_CONVERSION)
        tracer.putAttribute(ATTRIBUTE_SUCCESS, false.toString())
        // Failure carries no conversion data, so first launch cannot be known here.
        tracer.putAttribute(ATTRIBUTE_FIRST_LAUNCH, "unknown")
        tracer.stop()

        // Both codes are null, so the welcome offer is still loaded, without a partner.
        welcomeOfferManager.fetchWelcomeOffer(PartnerData(null, null))

        DebugLog.d(exception = ConversionFailureException(reason))
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        val tracer = PerformanceTracer.getOrCreateTrace(TRACE_APPSFLYER_CONVERSION)
        tracer.putAttribute(ATTRIBUTE_SUCCESS, true.toString())
        // The safe cast turns a missing or non-Boolean value into null, which is reported as
        // "unknown".
        val firstLaunch = conversionData[KEY_IS_FIRST_LAUNCH] as? Boolean
        tracer.putAttribute(ATTRIBUTE_FIRST_LAUNCH, firstLaunch?.toString() ?: "unknown")
        tracer.stop()

        // Only the origin step is guarded; an IllegalArgumentException is logged and the partner,
        // referrer and page steps below still run.
        try {
            // With no status in the data, no origin is set.
            ParamExtractor.getStatus(conversionData)?.let { status ->
                val origin = RoxOrigin.fromValue(status)
                // A null site code is passed as an empty string.
                val params = ParamExtractor.buildParams(conversionData, siteCodeManager.siteCode.orEmpty())
                rox.setOrigin(origin, params)

                if (origin == RoxOrigin.NON_ORGANIC) {
                    roxAppsFlyerDataProvider.trackNonOrganic(params)
                }
            }
        } catch (ex: IllegalArgumentException) {
            DebugLog.d(exception = ex)
        }

        val partnerCode = ParamExtractor.getPartnerCode(conversionData, siteCodeManager.siteCode.orEmpty())
        val zoneCode = ParamExtractor.getZoneCode(conversionData)
        val data = PartnerData(partnerCode, zoneCode)

        // Partner data is stored only when both codes exist, but the welcome offer below still
        // gets partial data, e.g. partner "X" with a null zone.
        if (partnerCode != null && zoneCode != null) registerManager.partnerData = data

        welcomeOfferManager.fetchWelcomeOffer(data)

        ParamExtractor.getSub4(conversionData)?.let { referrer ->
            registerManager.urlReferrer = referrer
        }

        ParamExtractor.getSub5(conversionData)?.let { publicPage ->
            navigator.sessionManager?.run {
                navigator.goToPublicPage(this, publicPage)
            }
        }
    }

    override fun onAppOpenAttribution(map: Map<String, String>) {
    }

    override fun onAttributionFailure(reason: String) {
        DebugLog.d(exception = AttributionFailureException(reason))
    }

    companion object {
        private const val TRACE_APPSFLYER_CONVERSION = "AppsFlyer conversion"
        private const val ATTRIBUTE_SUCCESS = "Success"
        private const val ATTRIBUTE_FIRST_LAUNCH = "FirstLaunch"
        /**
         * Key read from the conversion data map, expected to hold a Boolean.
         */
        private const val KEY_IS_FIRST_LAUNCH = "is_first_launch"
    }
}
