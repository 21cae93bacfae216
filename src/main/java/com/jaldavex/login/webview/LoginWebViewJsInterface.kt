/*
 * Exposes a JavaScript-callable tokenlogout to web pages: it logs the user out through
 * loginManager, then emits a launcher error effect on viewEffect.
 */
package com.jaldavex.login.webview

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.jaldavex.sdk.webview.BaseWebViewJsInterface
import app.login.LoginManager

@Keep
interface LoginWebViewJsInterface : BaseWebViewJsInterface {

    val loginManager: LoginManager

    @JavascriptInterface
    fun tokenlogout() {
        loginManager.logout()
        viewEffect.accept(BaseWebViewJsInterface.LauncherErrorEffect)
    }
}
