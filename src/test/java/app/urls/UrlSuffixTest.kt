/*
 * Checks how UrlSuffix values become web view urls through SportUrlBuilder and how findBySuffix
 * looks up a raw suffix.
 */
package app.urls

import app.factory.SportUrlBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UrlSuffixTest {

    @Test
    fun `a web page's address is the sport base url followed by its suffix`() {
        // The base ends with a slash and the suffixes start without one, giving exactly one slash
        // between them.
        val builder = SportUrlBuilder("https://sport.test/")

        assertEquals("https://sport.test/transactions", builder.buildWebViewUrl(UrlSuffix.TRANSACTIONS))
        assertEquals(
            "https://sport.test/account/responsible-gaming/limits/deposit-limit",
            builder.buildWebViewUrl(UrlSuffix.RESPONSIBLE_GAMING_DEPOSIT_LIMIT)
        )
    }

    @Test
    fun `a suffix is found only by its exact raw value`() {
        // Only an exact raw value returns an entry. "challenge/12" is not matched by any prefix,
        // and "FAQ" gives null too.
        assertEquals(UrlSuffix.MESSAGES, UrlSuffix.findBySuffix("account/mailbox-messages"))
        assertNull(UrlSuffix.findBySuffix("challenge/12"))
        assertNull(UrlSuffix.findBySuffix("FAQ"))
    }
}
