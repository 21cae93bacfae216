/*
 * Checks the address DepositWebViewModel's factory gives over WebPageParts with the new withdrawal
 * flip on: given no address, a non-legacy back-end deposit page for this user, device and session;
 * given one, that same address.
 */
package com.jaldavex.androidsportmodule.features.deposit

import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.features.WebPageParts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit page that the deposit screen loads, through its view model's factory. */
@RunWith(RobolectricTestRunner::class)
class DepositWebViewModelServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the deposit page is the back end's for this device and session, unless the screen is given one`() {
        val parts = WebPageParts(backend)
        val factory = DepositWebViewModel.Factory(
            parts.users, parts.payments(newWithdraw = true), parts.login, parts.tracker, parts.configuration,
            parts.chrome, parts.resources, parts.site, parts.language,
        )

        val asked = factory.create(null).fetchWebViewUrl().blockingGet()
        // Needs user tester plus device and session values, each non-empty and free of ampersands;
        // the first argument prints the actual address on failure.
        assertTrue(asked.url, asked.url.matches(Regex("https://cashier\\.example\\.com/deposit\\?user=tester&device=[^&]+&session=[^&]+")))
        assertFalse(asked.isLegacy)

        // A given address is used as it is, its query kept.
        val given = factory.create("https://cashier.example.com/deposit?amount=20").fetchWebViewUrl().blockingGet()
        assertEquals("https://cashier.example.com/deposit?amount=20", given.url)
    }
}
