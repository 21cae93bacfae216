/*
 * Turns a raw attribution data map into a flat map of string campaign parameters under this
 * object's own output keys. Each getter reads one input key through getParam, which prefers the
 * "af_"-prefixed form. Partner and zone codes are derived: they come from sub1/sub2 when both
 * exist, and otherwise from media source and campaign, normalized by formatParam. buildParams runs
 * every getter and keeps only non-null results.
 */
package app.attribution

import java.util.Locale

internal object ParamExtractor {

    /**
     * The public PARAM_ names are output keys written by buildParams, and the private names below
     * are the input keys read from the map. Some differ: sub3 is output as "btag", sub4 as "type",
     * and input "siteid" becomes "site_id".
     */
    const val PARAM_PARTNER_CODE = "partner_code"
    const val PARAM_ZONE_CODE = "zone_code"
    const val PARAM_CAMPAIGN = "campaign"
    const val PARAM_SOURCE = "media_source"
    const val PARAM_SUB3 = "btag"
    const val PARAM_SUB4 = "type"
    const val PARAM_CAMPAIGN_ID = "campaign_id"
    const val PARAM_AGENCY_NAME = "agency_name"
    const val PARAM_ADSET = "adset"
    const val PARAM_ADSET_ID = "adset_id"
    const val PARAM_AD = "ad"
    const val PARAM_AD_ID = "ad_id"
    const val PARAM_AD_TYPE = "ad_type"
    const val PARAM_SITE_ID = "site_id"
    const val PARAM_SUB_SITE_ID = "sub_site_id"
    const val PARAM_IS_RETARGETING = "is_retargeting"
    const val PARAM_CHANNEL = "channel"
    const val PARAM_KEYWORDS = "keywords"
    const val PARAM_COST_MODEL = "cost_model"

    private const val SUB1 = "sub1"
    private const val SUB2 = "sub2"
    private const val SUB3 = "sub3"
    private const val SUB4 = "sub4"
    private const val SUB5 = "sub5"
    private const val PRT = "prt"
    private const val C_ID = "c_id"
    private const val CAMPAIGN = "campaign"
    private const val CHANNEL = "channel"
    private const val SOURCE = "media_source"
    private const val ADSET = "adset"
    private const val ADSET_ID = "adset_id"
    private const val AD = "ad"
    private const val AD_ID = "ad_id"
    private const val AD_TYPE = "ad_type"
    private const val COST_MODEL = "cost_model"
    private const val SITE_ID = "siteid"
    private const val SUB_SITE_ID = "sub_siteid"
    private const val IS_RETARGETING = "is_retargeting"
    private const val KEYWORDS = "keywords"
    private const val STATUS = "status"
    private const val AF_PREFIX = "af_"
    /**
     * The zone code is cut to 10 chars. The partner code may reach 25 chars including its
     * "_siteCode" suffix.
     */
    private const val MAX_LENGTH_WITHOUT_SITE = 10
    private const val MAX_LENGTH_WITH_SITE = 25

    // Prefers the "af_"-prefixed key over the bare one; non-string values give null.
    fun getParam(map: Map<String, Any?>, name: String): String? =
        (map[AF_PREFIX + name] ?: map[name]) as? String

    fun getSub3(map: Map<String, Any?>): String? = getParam(map, SUB3)

    fun getSub4(map: Map<String, Any?>): String? = getParam(map, SUB4)

    fun getSub5(map: Map<String, Any?>): String? = getParam(map, SUB5)

    fun getAgencyName(map: Map<String, Any?>): String? = getParam(map, PRT)

    fun getCampaignId(map: Map<String, Any?>): String? = getParam(map, C_ID)

    fun getCampaign(map: Map<String, Any?>): String? = getParam(map, CAMPAIGN)

    fun getChannel(map: Map<String, Any?>): String? = getParam(map, CHANNEL)

    fun getMediaSource(map: Map<String, Any?>): String? = getParam(map, SOURCE)

    fun getAdset(map: Map<String, Any?>): String? = getParam(map, ADSET)

    fun getAdsetId(map: Map<String, Any?>): String? = getParam(map, ADSET_ID)

    fun getAd(map: Map<String, Any?>): String? = getParam(map, AD)

    fun getAdId(map: Map<String, Any?>): String? = getParam(map, AD_ID)

    fun getAdType(map: Map<String, Any?>): String? = getParam(map, AD_TYPE)

    fun getCostModel(map: Map<String, Any?>): String? = getParam(map, COST_MODEL)

    fun getSiteId(map: Map<String, Any?>): String? = getParam(map, SITE_ID)

    fun getStatus(map: Map<String, Any?>): String? = getParam(map, STATUS)

    fun getSubSiteId(map: Map<String, Any?>): String? = getParam(map, SUB_SITE_ID)

    fun getIsRetargeting(map: Map<String, Any?>): String? = getParam(map, IS_RETARGETING)

    fun getKeywords(map: Map<String, Any?>): String? = getParam(map, KEYWORDS)

    /**
     * When both sub1 and sub2 exist, sub1 is returned unformatted. Otherwise both media_source and
     * campaign must be present, and the source is formatted with the site suffix. Example: source
     * "Google Ads" with site "ab" gives room 25-3=22, so the result is "google_ads_ab".
     */
    fun getPartnerCode(map: Map<String, Any?>, siteCode: String): String? {
        val sub1 = getParam(map, SUB1)
        val sub2 = getParam(map, SUB2)
        return if (sub1 != null && sub2 != null) sub1
        else {
            getMediaSource(map)?.let { source -> if (getCampaign(map) != null) truncateWithSite(source, siteCode) else null }
        }
    }

    /**
     * Mirrors getPartnerCode: it returns sub2 when both subs exist, else the campaign formatted
     * without a suffix. Example: "Summer Sale Promo" becomes "summer_sale_promo", which is cut to
     * 10 chars as "summer_sal".
     */
    fun getZoneCode(map: Map<String, Any?>): String? {
        val sub1 = getParam(map, SUB1)
        val sub2 = getParam(map, SUB2)
        return if (sub1 != null && sub2 != null) sub2
        else {
            getCampaign(map)?.let { campaign -> if (getMediaSource(map) != null) truncateParam(campaign) else null }
        }
    }

    private fun truncateWithSite(param: String, siteCode: String): String = formatParam(param, MAX_LENGTH_WITH_SITE, siteCode)

    private fun truncateParam(param: String): String = formatParam(param, MAX_LENGTH_WITHOUT_SITE)

    // Lower-cases, turns spaces into underscores and cuts the value so that it plus the optional "_siteCode" suffix fits maxLength.
    fun formatParam(param: String, maxLength: Int, siteCode: String? = null): String {
        // The suffix costs one char for the underscore plus the site code's length. A site code
        // longer than maxLength-1 makes m negative, and substring then throws.
        val siteCodeLength = siteCode?.let { 1 + it.length } ?: 0
        val m = maxLength - siteCodeLength
        var paramAfterTruncation = param.lowercase(Locale.ROOT).replace(" ", "_")
        // Replacing spaces keeps the length unchanged, so checking the original param's length
        // gives the same result.
        if (param.length > m) {
            paramAfterTruncation = paramAfterTruncation.substring(0, m)
        }
        // The suffix is appended after the cut, so it is never truncated itself.
        return paramAfterTruncation + (siteCode?.let { "_$it" } ?: "")
    }

    /**
     * Campaign and media source appear twice: raw under their own keys and derived inside the
     * partner and zone codes. A key is absent whenever its getter returns null.
     */
    fun buildParams(map: Map<String, Any?>, siteCode: String): Map<String, String> {
        val hashParams = HashMap<String, String>()
        addIfNotNull(hashParams, PARAM_PARTNER_CODE, getPartnerCode(map, siteCode))
        addIfNotNull(hashParams, PARAM_ZONE_CODE, getZoneCode(map))
        addIfNotNull(hashParams, PARAM_CAMPAIGN, getCampaign(map))
        addIfNotNull(hashParams, PARAM_SOURCE, getMediaSource(map))
        addIfNotNull(hashParams, PARAM_SUB3, getSub3(map))
        addIfNotNull(hashParams, PARAM_SUB4, getSub4(map))
        addIfNotNull(hashParams, PARAM_CAMPAIGN_ID, getCampaignId(map))
        addIfNotNull(hashParams, PARAM_AGENCY_NAME, getAgencyName(map))
        addIfNotNull(hashParams, PARAM_ADSET, getAdset(map))
        addIfNotNull(hashParams, PARAM_ADSET_ID, getAdsetId(map))
        addIfNotNull(hashParams, PARAM_AD, getAd(map))
        addIfNotNull(hashParams, PARAM_AD_ID, getAdId(map))
        addIfNotNull(hashParams, PARAM_AD_TYPE, getAdType(map))
        addIfNotNull(hashParams, PARAM_SITE_ID, getSiteId(map))
        addIfNotNull(hashParams, PARAM_SUB_SITE_ID, getSubSiteId(map))
        addIfNotNull(hashParams, PARAM_IS_RETARGETING, getIsRetargeting(map))
        addIfNotNull(hashParams, PARAM_CHANNEL, getChannel(map))
        addIfNotNull(hashParams, PARAM_KEYWORDS, getKeywords(map))
        addIfNotNull(hashParams, PARAM_COST_MODEL, getCostModel(map))
        return hashParams
    }

    private fun addIfNotNull(map: HashMap<String, String>, key: String, value: String?) {
        value?.let { map[key] = it }
    }
}
