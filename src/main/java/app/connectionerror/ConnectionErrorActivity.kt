/*
 * Base screen for connection errors: subclasses supply an optional animation, a title, a
 * description and a retry action, and onCreate inflates the shared layout and fills each view with
 * those values.
 */
package app.connectionerror

import android.os.Bundle
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.sdk.extension.setAnimationAndPlay
import com.jaldavex.sdk.widget.RoundedButton
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import connectionerror.ConnectionErrorIds
import reg.jaldavex.sport.features.splash.LaunchingActivity
import sport.android.betclic.pt.R

abstract class ConnectionErrorActivity : LaunchingActivity(), ToolbarHost {

    protected abstract fun getImageResId(): Int?
    protected abstract fun getErrorTitle(): String
    protected abstract fun getDescription(): String
    /**
     * Looked up on every access, so it is only usable after setContentView has run in onCreate.
     */
    override val actionButton: RoundedButton get() = findViewById(ConnectionErrorIds.retryButton)

    protected abstract fun onRetry()
    override fun getToolbar(): JaldavexToolbar = findViewById(ConnectionErrorIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection_error)
        // A null resource id leaves the animation view as the layout defines it; otherwise the
        // animation is set and played.
        getImageResId()?.let {
            val imageView = findViewById<LottieAnimationView>(ConnectionErrorIds.image)
            imageView.setAnimationAndPlay(it, false)
        }
        findViewById<TextView>(ConnectionErrorIds.title).text = getErrorTitle()
        findViewById<TextView>(ConnectionErrorIds.description).text = getDescription()
        // Each click on the retry button calls the subclass's onRetry.
        findViewById<RoundedButton>(ConnectionErrorIds.retryButton).setOnClickListener { onRetry() }
    }
}
