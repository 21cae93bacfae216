/*
 * Assigns dependencies to fields of WebViewActivity, with each static method writing exactly one
 * field from its argument. The fields are assigned directly from this class, so they are visible
 * within this package. No method checks for null, and calling a method again replaces the earlier
 * value. Nothing here enforces an order, so the activity must receive each dependency before it
 * reads that field.
 */
package com.jaldavex.androidsportmodule.core.webview;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.webview.BaseWebViewJsInterface;
import com.jaldavex.user.UserSessionManager;

import app.analytics.setup.BettingSlipTracker;
import app.meldalio.FeatureFlip;
import app.login.LoginManager;
import salesforce.chat.SalesforceChatLauncher;

import javax.net.ssl.X509TrustManager;

/**
 * Holds no state; every member is static.
 */
public final class SportWebViewInjector {

  public static void injectSession(
      WebViewActivity webViewActivity, BettingSlipTracker session) {
    webViewActivity.analyticsManager = session;
  }

  public static void injectMessageHandler(
      WebViewActivity webViewActivity, AppMessageHandler messageHandler) {
    webViewActivity.appMessageHandler = messageHandler;
  }

  public static void injectJsInterface(
      WebViewActivity webViewActivity, BaseWebViewJsInterface jsInterface) {
    webViewActivity.jsInterface = jsInterface;
  }

  public static void injectConfig(
      WebViewActivity webViewActivity, SalesforceChatLauncher config) {
    webViewActivity.liveChatHelper = config;
  }

  public static void injectResources(
      WebViewActivity webViewActivity, LoginManager resources) {
    webViewActivity.sportWebHelper = resources;
  }
  public static void injectNavigator(
      WebViewActivity webViewActivity, AppNavigator tracker) {
    webViewActivity.navigator = tracker;
  }

  public static void injectTracker(
      WebViewActivity webViewActivity, FeatureFlip featureFlipListener) {
    webViewActivity.newWithdrawFeatureFlip = featureFlipListener;
  }

  public static void injectTrustManager(
      WebViewActivity webViewActivity, X509TrustManager x509TrustManager) {
    webViewActivity.trustManager = x509TrustManager;
  }

  public static void injectUser(
      WebViewActivity webViewActivity, UserSessionManager userManager) {
    webViewActivity.userManager = userManager;
  }
}
