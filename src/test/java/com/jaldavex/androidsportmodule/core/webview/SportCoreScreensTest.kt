/*
 * Opens two sport screens through the main activity's SportNavigator in the running
 * StartApplication. The first is a public web page, checked for its loaded URL, extra headers and
 * JavaScript bridge. The second is a competition whose stats open a bottom sheet and turn the
 * stats button off until the sheet is dismissed. Loading happens after each call, so every step
 * polls with StartedApp.idleUntil.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.webkit.WebView
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.ui.competition.CompetitionFragment
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetDialogFragment
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The sport module's web view and bottom sheet screens, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SportCoreScreensTest {
    /**
     * Ends the StartedApp run after each test.
     */
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `a web page opens in the app's web view, with the site's headers and the page's bridge`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openWebPage(main, "https://sport.test/promotions")
        // nextStartedActivity takes the intent that openWebPage started. The cast fails the test
        // if a different activity was started.
        val page = StartedApp.launch(shadowOf(main).nextStartedActivity) as PublicWebPageActivity
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        // The wait's result is not asserted, so a page that never loads shows up as the null URL
        // failure on the next assertion.
        StartedApp.idleUntil { web.lastLoadedUrl != null }

        assertEquals("https://sport.test/promotions", web.lastLoadedUrl)
        // The loadUrl headers carry a cookie with the site and language. The context header
        // reports the user as unauthenticated because this test never logs in.
        assertEquals("GSSite=PT;GSLanguage=pt", web.lastAdditionalHttpHeaders["Cookie"])
        assertEquals("""{"isAuthenticated":false}""", web.lastAdditionalHttpHeaders["context"])
        // The page gets a JavaScript interface named "Android".
        assertTrue(web.getJavascriptInterface("Android") != null)
    }

    @Test
    fun `a competition's stats open in the bottom sheet, its dismissal enables them again`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openCompetition(main, 10, null, null)
        val screen = OfferTestKit.shown<CompetitionFragment>(main)
        val viewModel = OfferTestKit.viewModelOf<CompetitionViewModel>(screen)
        // The competition's pollers fetch on opening.
        StartedApp.idleUntil(100) { viewModel.getState().statsButtonIsEnable }

        // Clicking the view with id closeImage is what opens the ranking sheet here.
        screen.requireView().findViewById<android.view.View>(R.id.closeImage).performClick()
        // The sheet is added to the competition fragment's child fragment manager under this tag,
        // and not to the activity's.
        StartedApp.idleUntil { screen.childFragmentManager.findFragmentByTag("CompetitionRankingBottomSheetDialogFragment") != null }
        val sheet = screen.childFragmentManager.findFragmentByTag("CompetitionRankingBottomSheetDialogFragment") as PreLoadedBottomSheetDialogFragment
        StartedApp.idleUntil { sheet.view != null }
        assertTrue(sheet.contentView is ObraRiaWidgetView)
        // The sheet starts with its loading indicator visible, and its content is an
        // ObraRiaWidgetView.
        assertEquals(true, OfferTestKit.viewModelOf<PreLoadedBottomSheetViewModel>(sheet).getState().isLoadingVisibility)
        // The stats button stays off while the sheet is open.
        assertEquals(false, viewModel.getState().statsButtonIsEnable)

        sheet.dismiss()
        // Dismissing the sheet turns the button back on after a short idle.
        StartedApp.idleUntil { viewModel.getState().statsButtonIsEnable }
        assertEquals(true, viewModel.getState().statsButtonIsEnable)
    }
}
