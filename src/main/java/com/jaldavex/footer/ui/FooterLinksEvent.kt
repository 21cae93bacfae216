/*
 * Lists the one-shot effects the footer links screen emits; only web page navigation carries data,
 * the legal page to open.
 */
package com.jaldavex.footer.ui

import app.legal.LegalPage

sealed class FooterLinksEvent {
    object BackPressed: FooterLinksEvent()
    object ShowFaq: FooterLinksEvent()
    data class NavigateToWebPage(val footerWebViewUrl: LegalPage): FooterLinksEvent()
    object ShowMoreGames: FooterLinksEvent()
}
