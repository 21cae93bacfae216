/*
 * Checks the map that QueryParamsBuilder builds from its application number, its site, language
 * and country holders, and the page bounds and extra pairs passed to each call.
 */
package app.screenstate

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The query params every offer, search and match request sends. */
class QueryParamsBuilderTest {

    /**
     * The mixed case "Fr" and the upper case "BE" and "FR" show below that each value is sent in
     * lower case.
     */
    private val builder = QueryParamsBuilder(
        3,
        SiteCodeHolder("FR"),
        LanguageCodeHolder("Fr"),
        CountryCodeHolder("BE"),
    )

    @Test
    fun `search params carry the fixed keys, the page and the query`() {
        // offset 0 is a valid bound and is sent, together with limit 40 and the query.
        val params = builder.getQueryParams(offset = 0, limit = 40, otherParams = arrayOf("query" to "lille"))

        assertEquals(
            mapOf(
                "application" to "3", "countrycode" to "be", "sitecode" to "fr", "language" to "fr",
                "limit" to "40", "offset" to "0", "query" to "lille",
            ),
            params,
        )
    }

    @Test
    fun `the page is sent only when both bounds are given`() {
        // With only one bound given, neither offset nor limit is sent.
        assertEquals(null, builder.buildParams(offset = 10)["offset"])
        assertEquals(null, builder.buildParams(limit = 10)["limit"])
    }

    @Test
    fun `a negative bound zeroes both`() {
        // offset -1 zeroes limit 20 as well, so both go out as "0".
        val params = builder.buildParams(offset = -1, limit = 20)

        assertEquals("0", params["offset"])
        assertEquals("0", params["limit"])
    }

    @Test
    fun `other params override fixed keys and blank ones are dropped`() {
        // sitecode "it" replaces the fixed "fr"; an empty value and an empty key are both dropped.
        val params = builder.buildParams(null, null, "sitecode" to "it", "sportId" to "", "" to "x")

        assertEquals("it", params["sitecode"])
        assertEquals(false, params.containsKey("sportId"))
        assertEquals(false, params.containsKey(""))
    }
}
