package appsflyer.attribution

import app.attribution.ParamExtractor.buildParams
import app.attribution.ParamExtractor.getPartnerCode
import app.attribution.ParamExtractor.getStatus
import app.attribution.ParamExtractor.getSub4
import app.attribution.ParamExtractor.getSub5
import app.attribution.ParamExtractor.getZoneCode
import app.category.RoxOrigin
import app.di.factories2.SiteCodeHolder
import app.error.AppErrorException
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
    
    /**
     * The trace is still closed on failure, and the welcome offer is fetched with empty partner
     * data, so it loads either way.
     */
    override fun onConversionDataFail(reason: String) {
        val tracer = PerformanceTracer.getOrCreateTrace(TRACE_APPSFLYER_CONVERSION)
        tracer.putAttribute(ATTRIBUTE_SUCCESS, false.toString())
        tracer.putAttribute(ATTRIBUTE_FIRST_LAUNCH, "unknown")
        tracer.stop()

        welcomeOfferManager.fetchWelcomeOffer(PartnerData(null, null))

        DebugLog.d(exception = ConversionFailureException(reason))
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        val tracer = PerformanceTracer.getOrCreateTrace(TRACE_APPSFLYER_CONVERSION)
        tracer.putAttribute(ATTRIBUTE_SUCCESS, true.toString())
        // A missing or non-Boolean value becomes null and is traced as unknown.
        val firstLaunch = conversionData[KEY_IS_FIRST_LAUNCH] as? Boolean
        tracer.putAttribute(ATTRIBUTE_FIRST_LAUNCH, firstLaunch?.toString() ?: "unknown")
        tracer.stop()

        // Origin errors are only logged, so the partner, offer, referrer and public-page steps
        // below still run.
        try {
            // With no status, no origin is set and nothing is tracked as non-organic.
            conversionData.getStatus()?.let { status ->
                val origin = RoxOrigin.fromValue(status)
                val params = conversionData.buildParams(site = siteCodeManager.getSiteCode())
                rox.setOrigin(origin, params)

                if (origin == RoxOrigin.NON_ORGANIC) {
                    roxAppsFlyerDataProvider.trackNonOrganic(params)
                }
            }
        } catch (ex: AppErrorException) {
            DebugLog.d(exception = ex)
        }

        val partnerCode = conversionData.getPartnerCode(site = siteCodeManager.getSiteCode())
        val zoneCode = conversionData.getZoneCode()
        val data = PartnerData(partnerCode, zoneCode)

        // Partner data is stored only when both codes exist, but the offer below is fetched even
        // when either is null.
        if (partnerCode != null && zoneCode != null) registerManager.setPartnerData(partnerData = data)

        welcomeOfferManager.fetchWelcomeOffer(data)

        conversionData.getSub4()?.let { referrer ->
            registerManager.setUrlReferrer(referrer)
        }

        // Navigation needs a session manager. Without one, the public page from sub5 is dropped.
        conversionData.getSub5()?.let { publicPage ->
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
        private const val KEY_IS_FIRST_LAUNCH = "is_first_launch"
    }
}
