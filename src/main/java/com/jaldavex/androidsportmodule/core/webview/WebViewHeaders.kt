/*
 * Builds header values: a cookie string from site and language codes, and a token chosen by
 * AuthTokenInterceptor.
 */
package com.jaldavex.androidsportmodule.core.webview

import network.AuthTokenInterceptor

object WebViewHeaders {

    /**
     * For example, siteCode "fr" and languageCode "en" give "GSSite=fr;GSLanguage=en".
     */
    fun buildCookieHeader(siteCode: String, languageCode: String): String =
        "GSSite=$siteCode;GSLanguage=$languageCode"

    /**
     * Returns the token selected for the given mode, or an empty string when none is selected.
     */
    fun buildUserAgent( isBasicAuthenticationMode: Boolean): String =
        AuthTokenInterceptor.instance.selectToken(isBasicAuthenticationMode).orEmpty()
}
