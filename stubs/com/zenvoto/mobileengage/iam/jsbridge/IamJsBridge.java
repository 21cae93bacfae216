// Stand-in for the marketing SDK's in-app-message JavaScript bridge (com.zenvoto; no registry serves it).
// Page scripts find it as a JavaScript interface; the stand-in offers no commands and sends nothing.
package com.zenvoto.mobileengage.iam.jsbridge;

import android.webkit.WebView;

public class IamJsBridge {
    private WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
