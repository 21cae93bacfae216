/*
 * Shows an AppMessageData with HTML content inside an AnimatedResizeDialogActivity. createIntent
 * puts the data into the intent extras under "AppMessage", and onCreate reads it back from that
 * same key. onCreate then fills in the title and web view, or finishes at once when the extra is
 * missing. The activity finishes itself on any configuration change instead of rebuilding, and it
 * destroys its web view in onDestroy.
 */
package com.jaldavex.sdk.android.message

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.loadHtml
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.message.AppMessageData
import app.ui.binding6.WebViewBinding
import resources.R
import timber.log.Timber

class AppMessageActivity : AnimatedResizeDialogActivity() {

    /**
     * Layout inflated as the dialog content; onCreate binds its root as a WebViewBinding, so the
     * layout and the binding type must match.
     */
    override val contentLayoutRes = R.layout.web_view

    private var binding6: WebViewBinding? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The stub, the scroll view's only child, has been replaced by the inflated content.
        binding6 = WebViewBinding.bind(contentScrollView.getChildAt(0))
        // The key must stay equal to the one createIntent writes; a missing or differently keyed
        // extra yields null and takes the finish branch.
        val data = intent.getParcelableExtra<AppMessageData>("AppMessage")
        if (data != null) {
            showAppMessage(data)

            data.title?.let { title ->
                binding6?.textView?.text = title
            } ?: binding6?.textView?.makeGone()

            binding6?.webView?.setHorizontalScrollBarEnabled(false)

            data.htmlContent?.let { htmlData ->
                binding6?.webView?.loadHtml(htmlData)
            }

            binding6?.webView?.setOnLongClickListener { view ->
                consumeLongClick(view)
            }
        } else {
            Timber.e("Was waiting a AppMessageParcelable...")
            finish()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the binding is dropped, because after that this
        // activity holds no reference to it.
        binding6?.webView?.destroy()
        binding6 = null
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Timber.i("Detected a configuration changed: self-finishing")
        finish()
    }

    companion object {
        fun createIntent(activity: Activity, appMessageData: AppMessageData): Intent {
            val intent = Intent(activity, AppMessageActivity::class.java)
            intent.putExtra("AppMessage", appMessageData)
            return intent
        }

        // Consumes every long click on the web view
        private fun consumeLongClick(view: View): Boolean {
            return true
        }
    }
}
