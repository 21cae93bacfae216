/*
 * Custom layout that shows a match stream and its control buttons, driven by a StreamingPresenter.
 * init injects the presenter factory, creates the presenter with the surface view and wires the
 * buttons to presenter calls. Attaching to a window starts turning presenter state into view
 * visibility and binds the presenter, and detaching unbinds it. The public methods pass playback
 * commands and the match id on to the presenter.
 */
package com.jaldavex.streaming.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.setVisible
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import databinding.StreamingViewBinding
import app.streaming.di.streamingInjector as streamingInjectorFromView
import io.reactivex.Observable
import javax.inject.Inject
import app.lifecycle2.bindRelayStateToView

internal class StreamingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = StreamingViewBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var viewModelFactory: StreamingPresenter.StreamingPresenterFactory
    private lateinit var viewModel: StreamingPresenter
    /**
     * Only startWatching and stopWatching change this flag.
     */
    var watchingStreaming = false
    val eventRelay: Observable<StreamingViewEvent>
        get() = viewModel.eventRelay.compose(RxLifecycleAndroid.bindView(this))

    init {
        // The layout editor preview runs this constructor without the app's injector, so injection
        // and presenter setup are skipped there. viewModel then stays uninitialized, and any
        // method that uses it would throw.
        if (!isInEditMode) {
            streamingInjectorFromView().inject(this)
            viewModel = viewModelFactory.create(binding.streamingSurfaceView)
            with(binding) {
                streamingRefreshButton.setOnClickListener { viewModel.onResume() }
                streamingClose.setOnClickListener { viewModel.onConfigurationChanged(context) }
                streamingFullscreen.setOnClickListener { viewModel.onEnterPip() }
                streamingPictureinpicture.setOnClickListener { viewModel.onRefreshClicked() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Each state sets the visibility of every control, so a single state fully decides
            // which elements show.
            viewModel.bindRelayStateToView(this) {
                with(binding) {
                    streamingRefreshDescription.setVisible(it.showRefreshCta)
                    streamingRefreshButton.setVisible(it.showRefreshCta)
                    streamingFullscreen.setVisible(it.showFullscreenCta)
                    streamingPictureinpicture.setVisible(it.showPipCta)
                    streamingProgressbar.setVisible(it.showProgress)
                    streamingSurfaceView.setVisible(it.surfaceViewVisible)
                    streamingClose.setVisible(it.showCloseCta)
                }
            }
            viewModel.bind()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            viewModel.unbind()
        }
        super.onDetachedFromWindow()
    }

    fun resetPlayback() {
        viewModel.onExitPip()
    }

    fun stopWatching() {
        viewModel.onPause()
        watchingStreaming = false
    }

    fun startWatching() {
        viewModel.onSurfaceAvailable()
        watchingStreaming = true
    }

    fun setup(matchId: Long) {
        viewModel.setMatchId(matchId)
    }
}
