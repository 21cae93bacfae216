/*
 * Hosts a stream in a picture in picture window. The activity inflates its layout, gets injected,
 * gives the surface view to the view model and enters picture in picture at 16:9 straight away.
 * The view model is built lazily through a saved state factory seeded with the intent extras, so
 * the event id from createIntent reaches it. State updates only toggle the progress bar. Effects
 * either open match details or finish the task. Mode changes and destruction are passed on to the
 * view model, which reports them to the shared manager.
 */
package com.jaldavex.streaming.pip

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Rational
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import rx.lifecycle.RxAppCompatActivity
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.enableImmersiveMode
import com.jaldavex.sdk.extension.setVisible
import databinding.ActivityPipStreamingBinding
import app.streaming.di.streamingInjector
import javax.inject.Inject
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import match.MatchNavigator
import app.ids.StatefulViewModel

class PictureInPictureStreamingActivity : RxAppCompatActivity() {

    companion object {
        /**
         * Puts the event id into the extras under the key that the view model reads back from its
         * saved state handle.
         */
        fun createIntent(context: Context, eventId: Long): Intent {
            return Intent(context, PictureInPictureStreamingActivity::class.java).apply {
                putExtras(PictureInPictureViewModel.createArgs(eventId))
            }
        }
    }

    @Inject
    lateinit var navigator: MatchNavigator

    @Inject
    lateinit var viewModelFactory: PictureInPictureViewModel.PictureInPictureViewModelFactory

    private val viewModelLazy = lazy {
        // intent.extras are the default arguments, so the handle already holds eventId when the
        // view model is first created.
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(handle) as T
            }
        }

        (ViewModelProvider(this, factory)[PictureInPictureViewModel::class.java]
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + PictureInPictureViewModel::class.java)).apply {
            if (this is StatefulViewModel<*, *>) {
                setTheme(theme)
            }
            if (this is ActivityBaseViewModel<*, *>) {
                // Registering the view model as an observer lets its onStart and onStop hooks
                // follow the activity's lifecycle.
                lifecycle.addObserver(this)
            }
        }
    }

    init {
        // Resolves the lazy view model on ON_CREATE, then stops observing the lifecycle.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModelLazy.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private val viewModel: PictureInPictureViewModel by viewModelLazy

    private fun enterPipMode() {
        val aspectRatio = Rational(16, 9)
        val builder = PictureInPictureParams.Builder()
        builder.setAspectRatio(aspectRatio)
        enterPictureInPictureMode(builder.build())
    }

    /**
     * PictureInPictureParams and enterPictureInPictureMode with params need API 26, and the lint
     * check for that is suppressed here.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPipStreamingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // Must run before the first viewModel access below, because the lazy factory reads the
        // lateinit viewModelFactory.
        streamingInjector().inject(this)

        viewModel.attachSurface(binding.pipStreamingSurfaceView)

        viewModel.bindEffectsToActivity(this) {
            when (it) {
                is PictureInPictureViewEffect.GoToMatchDetails -> navigator.openMatch(
                    this@PictureInPictureStreamingActivity,
                    it.eventId,
                    null,
                    null,
                    it.preloadedData
                )
                // finishAndRemoveTask also removes the task from the recents list.
                PictureInPictureViewEffect.Close -> finishAndRemoveTask()
            }.exhaustive
        }

        viewModel.bindStateToActivity(this) { currentState ->
            binding.pipStreamingProgressbar.setVisible(currentState.loadingVisible)
        }

        enterPipMode()
        enableImmersiveMode()
    }

    override fun onDestroy() {
        // Reports Stopped to the manager before teardown; with a nonzero event id the manager
        // delays that emission by 2000 ms.
        viewModel.detachSurface()
        super.onDestroy()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        viewModel.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }
}
