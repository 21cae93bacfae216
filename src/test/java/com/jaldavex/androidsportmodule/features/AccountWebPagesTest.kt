/*
 * Checks under Robolectric which address each account web view model gives its web view, and which
 * links the public page keeps in the view. One StandInBackend serves the whole class, and every
 * view model is built from the same WebPageParts, so only the view model's class and its arguments
 * decide the path. Screens that read arguments get them from their activity's Intent factory,
 * turned into a SavedStateHandle.
 */
package com.jaldavex.androidsportmodule.features

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import app.urls.UrlSuffix
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel
import com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.RealityCheckViewModel
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.DepositLimitViewModel
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel
import com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pages of the sport site that the account's web screens open, as their view models give them. */
@RunWith(RobolectricTestRunner::class)
class AccountWebPagesTest {

    /**
     * JUnit honours a class rule only on a static member, so the getter carries the annotation and
     * is made static; the rule then wraps the whole class run once rather than each test.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * Built on first read inside a test body, not when JUnit creates the instance; JUnit makes a
     * new instance for every test, so each test gets its own parts over the shared back end.
     */
    private val p by lazy { WebPageParts(backend) }

    /**
     * Blocks until fetchWebViewUrl's source emits and keeps only its url; an error from the source
     * is thrown here and fails the test.
     */
    private fun WebViewHost.page() = fetchWebViewUrl().blockingGet().url

    /** The screen's arguments as the view model's saved state reads them. */
    private fun Intent.state() = SavedStateHandle(extras!!.keySet().associateWith { extras!!.get(it) })

    @Test
    fun `each account screen opens its own page`() {
        // Two of the view models take an AnalyticsManager, built over an empty set, where the
        // others take the tracker.
        val analytics = AnalyticsManager(emptySet())
        // Each view model is paired with the path expected right after the URL builder's root; all
        // share the same parts, so a wrong path can only come from the view model itself.
        val pages = listOf(
            AccountStatusViewModel(p.users, p.login, p.configuration, p.chrome, p.resources, p.tracker, p.site, p.language, p.urls) to "account/status",
            TransactionsViewModel(p.users, p.login, p.configuration, p.chrome, p.resources, analytics, p.site, p.language, p.urls) to "transactions",
            DepositLimitViewModel(p.users, p.login, p.configuration, p.chrome, p.resources, p.tracker, p.site, p.language, p.urls)
                to "account/responsible-gaming/limits/deposit-limit",
            ResponsibleGamingWageringLimitViewModel(p.users, p.login, p.configuration, p.chrome, p.resources, analytics, p.site, p.language, p.urls)
                to "account/responsible-gaming/limits/wagering-limit",
            SelfExclusionViewModel(p.users, p.login, p.configuration, p.chrome, p.resources, p.tracker, p.site, p.language, p.urls)
                to "account/responsible-gaming/self-exclusion",
            RealityCheckViewModel(p.users, p.login, p.configuration, p.chrome, p.resources, p.tracker, p.site, p.language, p.urls)
                to "account/responsible-gaming/reality-check",
        )

        // Pairs are checked in list order and the first mismatch ends the test;
        // TransactionsViewModel, for example, must give the root followed by transactions.
        pages.forEach { (viewModel, path) -> assertEquals("https://sport.test/$path", viewModel.page()) }
    }

    @Test
    fun `a public page opens its site page, and only the FAQ sends links to other pages out of the view`() {
        fun viewModel(intent: Intent) = PublicWebPageViewModel(
            p.context, p.users, p.login, p.configuration, p.chrome, p.resources, p.tracker, p.site, p.language, p.urls, intent.state(),
        )
        val faq = viewModel(PublicWebPageActivity.newIntent(p.context, UrlSuffix.FAQ))

        assertEquals("https://sport.test/faq", faq.page())
        // A link below the FAQ page stays in the view.
        assertFalse(faq.shouldInterceptUrl("https://sport.test/faq/deposits"))
        assertTrue(faq.shouldInterceptUrl("https://sport.test/termsAndConditions"))
        // From the About page even an FAQ link is not intercepted, so interception depends on the
        // page being the FAQ.
        assertFalse(viewModel(PublicWebPageActivity.newIntent(p.context, UrlSuffix.ABOUT)).shouldInterceptUrl("https://sport.test/faq"))
    }

    @Test
    fun `a notification opens its content's page by id, or the address it carries`() {
        // Here the saved state comes before the URL builder, the reverse of the public page's
        // order.
        fun page(intent: Intent) = NotificationWebViewModel(
            p.context, p.users, p.login, p.configuration, p.chrome, p.resources, p.tracker, p.site, p.language, intent.state(), p.urls,
        ).page()

        // A content suffix with an id gives the root, the suffix's path and the id: PROMOTION with
        // 42 becomes promotion/42.
        assertEquals("https://sport.test/promotion/42", page(NotificationWebActivity.createUrlSuffixIntent(p.context, UrlSuffix.PROMOTION, 42)))
        // Without an id the address is empty rather than the promotion path alone.
        assertEquals("", page(NotificationWebActivity.createUrlSuffixIntent(p.context, UrlSuffix.PROMOTION, null)))
        // An intent carrying a full address gets it back unchanged.
        assertEquals("https://sport.test/challenge/7", page(NotificationWebActivity.createUrlIntent(p.context, "https://sport.test/challenge/7")))
    }
}
