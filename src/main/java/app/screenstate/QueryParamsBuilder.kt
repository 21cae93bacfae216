package app.screenstate

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.logThrowable
import java.util.Locale

/**
 * Centralises query params building logic.
 */
class QueryParamsBuilder(
    private val applicationId: Int,
    private val siteCodeManager: SiteCodeHolder,
    private val languageCodeManager: LanguageCodeHolder,
    private val countryCodeManager: CountryCodeHolder
) {
    /**
     * Builds a Map of params.
     *
     * @param offset the offset param to be filtered
     * @param limit the limit param.
     * @param otherParams any other params.
     * @return a map of all params.
     */
    fun buildParams(offset: Int? = null, limit: Int? = null, vararg otherParams: Pair<String, String>): Map<String, String> {
        // Sanitize limit and offset parameters
        var localOffset = offset
        var localLimit = limit
        // A negative offset or limit zeroes both and is only logged, e.g. offset -1 with limit 20
        // sends limit 0, offset 0.
        if (offset != null && offset < 0) {
            IllegalStateException("Offset is negative (offset = $offset)").logThrowable()
            localOffset = 0
            localLimit = 0
        }
        if (limit != null && limit < 0) {
            IllegalStateException("Limit is negative (limit = $limit)").logThrowable()
            localOffset = 0
            localLimit = 0
        }

        // Fixed keys are lowercase, e.g. "countrycode"; country, site and language values are
        // lowercased with the default locale.
        return mutableMapOf<String, String>().apply {
            arrayOf(
                "Application".lowercase() to applicationId.toString(),
                "CountryCode".lowercase() to countryCodeManager.countryCode!!.lowercase(Locale.getDefault()),
                "SiteCode".lowercase() to siteCodeManager.siteCode!!.lowercase(Locale.getDefault()),
                "Language".lowercase() to languageCodeManager.languageCode!!.lowercase(Locale.getDefault())
            ).forEach { (key, value) -> put(key, value) }

            // Limit and offset are added only when both are set
            if (localOffset != null && localLimit != null) {
                arrayOf(
                    "Limit".lowercase() to localLimit.toString(),
                    "Offset".lowercase() to localOffset.toString()
                ).forEach { (key, value) -> put(key, value) }
            }

            // Pairs with an empty key or value are dropped; a pair with the same lowercase key
            // overwrites a fixed param, and later pairs win.
            listOf(*otherParams).forEach {
                if (it.first.isNotEmpty() && it.second.isNotEmpty()) put(it.first, it.second)
            }
        }.toMap()
    }

    /**
     * The same params as buildParams, under the name most callers use.
     */
    fun getQueryParams(offset: Int? = null, limit: Int? = null, vararg otherParams: Pair<String, String>): Map<String, String> =
        buildParams(offset, limit, *otherParams)
}
