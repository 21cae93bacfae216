package moregame;

import android.webkit.WebViewClient;

import com.jaldavex.user.UserSessionManager;

import javax.net.ssl.X509TrustManager;

/**
 * The setters the app component's uncalled injectMoreGameWebFragment names. MoreGameWebFragment is
 * a declaration type with no members (the more-games page the app shows is
 * app.di.factory.MoreGamesFragment, injected through injectMoreGamesFragment), so they have no
 * field to write.
 */
public final class MoreGameWebFragmentInjector {
    private MoreGameWebFragmentInjector() {
    }

    public static void injectWebClient(MoreGameWebFragment fragment, WebViewClient webClient) {
    }

    public static void injectTrustManager(MoreGameWebFragment fragment, X509TrustManager trustManager) {
    }

    public static void injectUserSessionManager(MoreGameWebFragment fragment, UserSessionManager userSessionManager) {
    }
}
