/*
 * Checks which withdrawal address and legacy flag the withdraw view model loads from the
 * StandInBackend server. The helper turns the screen's argument bundle into a saved state handle
 * and builds the view model from shared web page parts, with payments set for the new-withdraw
 * flip. It then returns the fetched page's url and isLegacy. When the arguments give an address,
 * it is loaded as given, with the legacy flag from the arguments. Without one, the address is the
 * same either way and only the flip decides the legacy flag.
 */
package com.jaldavex.androidsportmodule.features.withdraw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.features.WebPageParts
import com.jaldavex.sdk.navigation.NavigationLockManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The withdrawal page that the withdraw screens load, its address from their arguments or the back end. */
@RunWith(RobolectricTestRunner::class)
class WithdrawViewModelServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private fun page(arguments: Bundle, newWithdraw: Boolean): Pair<String, Boolean> {
        val parts = WebPageParts(backend)
        val viewModel = WithdrawViewModel(
            parts.context, parts.users, parts.login, parts.configuration, parts.chrome, parts.resources, parts.site,
            parts.language, SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }), parts.tracker,
            parts.payments(newWithdraw), NavigationLockManager(),
        )
        return viewModel.fetchWebViewUrl().blockingGet().let { it.url to it.isLegacy }
    }

    @Test
    fun `a page opened with its address loads it as given, legacy as it was opened`() {
        val url = "https://cashier.example.com/withdrawal?user=tester&step=2"

        assertEquals(url to true, page(WithdrawViewModel.buildArguments(url, true), newWithdraw = true))
    }

    @Test
    fun `without an address the back end gives the new page when the flip is on, else the old cashier's as legacy`() {
        val none = WithdrawViewModel.buildArguments(null, false)

        assertEquals("https://cashier.example.com/withdrawal?user=tester" to false, page(none, newWithdraw = true))
        assertEquals("https://cashier.example.com/withdrawal?user=tester" to true, page(none, newWithdraw = false))
    }
}
