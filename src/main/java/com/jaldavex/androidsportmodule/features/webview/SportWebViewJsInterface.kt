/*
 * Adds one view effect to the base JS bridge: load an external URL in-app, with navigation
 * strategy, toolbar setup and a JS function name to call on acknowledgement.
 */
package com.jaldavex.androidsportmodule.features.webview

import androidx.annotation.Keep
import com.jaldavex.sdk.webview.BaseWebViewJsInterface
import com.jaldavex.toolbar.JaldavexToolbarConfiguration as ToolbarConfiguration
import app.payment.ItemCount as InAppNavStrategy

/**
 * Keeps code shrinking from removing or renaming these types.
 */
@Keep
interface SportWebViewJsInterface : BaseWebViewJsInterface {

    // region View effects
    data class LoadExternalUrlInApp(
        val url: String,
        val inAppNavStrategy: InAppNavStrategy,
        val toolbarConfiguration: ToolbarConfiguration,
        val loadExternalUrlInAppAcknowledgedJsFunction: String
    ) : BaseWebViewJsInterface.ViewEffect()
    // endregion
}
