/*
 * Adapts the content center's router onto AppNavigator. Opening a link goes through
 * checkPermission with the deeplink, and opening home sets promo visibility to true.
 */
package com.jaldavex.androidsportmodule.navigation

import android.app.Activity
import com.jaldavex.content_center.ui.ContentCenterRouter

class ContentCenterNavigatorAdapter(
    private val navigator: AppNavigator
) : ContentCenterRouter {
    override fun openLink(activity: Activity, deeplink: String) {
        navigator.checkPermission(activity, deeplink)
    }

    override fun openHome(activity: Activity) {
        navigator.setPromoVisible(activity, true)
    }
}
