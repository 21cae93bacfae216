/*
 * Lets page JavaScript drive the host screen. Each @JavascriptInterface method pushes a fixed
 * ViewEffect object into the inherited viewEffect for the screen to handle. @Keep stops these
 * names from being renamed, because script calls them by name.
 */
package com.jaldavex.androidusermodule.webview

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.jaldavex.sdk.webview.BaseWebViewJsInterface
import com.jaldavex.user.UserSessionManager

@Keep
interface UserWebViewJsInterface : BaseWebViewJsInterface {

    object LiveChatButtonClicked : BaseWebViewJsInterface.ViewEffect()
    object LoginRedirectEffect : BaseWebViewJsInterface.ViewEffect()
    object HelpCenterRedirectEffect : BaseWebViewJsInterface.ViewEffect()

    val userManager: UserSessionManager

    @JavascriptInterface
    fun livechatbuttonclicked() {
        viewEffect.accept(LiveChatButtonClicked)
    }

    @JavascriptInterface
    fun redirecttologin() {
        // The login redirect is dropped when a user is already logged in.
        if (!userManager.isLoggedIn()) {
            viewEffect.accept(LoginRedirectEffect)
        }
    }

    @JavascriptInterface
    fun redirectToHelpcenter() {
        viewEffect.accept(HelpCenterRedirectEffect)
    }
}
