/*
 * Drives the winnings screen. The first state comes from the repository's winnings, or an empty
 * fallback, with close and share shown in the toolbar. Sharing swaps the share icon for a progress
 * indicator, captures the RecyclerView as an image, and hands it to the share helper. On success
 * the screen opens the share activity; on failure it logs the error and closes, and either way the
 * toolbar is restored. The toolbar close click, onClose and onValidateClick all end in
 * validateWinnings, which updates the rating preferences, finishes loading, deletes the share file
 * and sends Back. A detected screenshot while resumed triggers a CaptureView effect.
 */
package com.jaldavex.winnings

import android.graphics.drawable.Drawable
import io.reactivex.disposables.Disposable
import app.analytics.setup.BettingSlipTracker
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.toolbar.ToolbarClickEvent as JaldavexSimpleToolbarClickEvent
import com.jaldavex.toolbar.SimpleToolbarViewState
import com.jaldavex.winnings.domain.Winnings
import com.jaldavex.winnings.ui.WinningsHeaderView
import config.AppBuildConstants
import com.jaldavex.architecture.extensions.exhaustive
import app.injection.factory.ViewModelSupplier
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import app.logging2.Logger
import rating.RatingAppPreferences
import app.di.factories.ImageShareHelper
import app.di.factories.ItemDecorationBuilder
import app.di.factories.MediaStoreObserver
import app.di.factories.RecyclerViewSnapshotter
import tracking.PostDigestShareEvent

class WinningsViewModel(
    private val appContext: Context,
    private val winningsManager: WinningsRepository,
    private val ratingAppPreferences: RatingAppPreferences,
    private val analyticsManager: BettingSlipTracker,
    private val exceptionLogger: Logger,
    private val sharingScreenHelperProvider: ImageShareHelper.Factory,
    private val appBuildConstants: AppBuildConstants,
    private val screenshotInterceptor: MediaStoreObserver,
    private val capturerBuilder: ItemDecorationBuilder
) : ActivityBaseViewModel<WinningsViewState, WinningsViewEffect>(
    appContext,
    WinningsViewState(
        winnings = winningsManager.getWinnings() ?: Winnings(0.0, emptyList()),
        toolbarViewState = SimpleToolbarViewState(
            isCloseVisible = true,
            isShareVisible = true,
            isProgressVisible = false
        )
    )
) {

    /**
     * Created on first use. That can be validateWinnings, which deletes the file even when nothing
     * was shared.
     */
    private val sharingScreenHelper: ImageShareHelper by lazy {
        sharingScreenHelperProvider.create(
            "winnings.png",
            "screenshots",
            appBuildConstants.packageName
        )
    }

    /**
     * Only top and bottom padding, from dimension resources, are added around the capture; left
     * and right stay zero.
     */
    private val screenshotPadding: Rect by lazy {
        with(appContext) {
            Rect(
                0,
                resources.getDimensionPixelSize(R.dimen.winnings_header_top_margin),
                0,
                resources.getDimensionPixelSize(R.dimen.winnings_view_bottom_margin)
            )
        }
    }

    /**
     * Built lazily on the first capture, because it needs resources, a drawable and the padding
     * above.
     */
    private val capturer: RecyclerViewSnapshotter by lazy {
        capturerBuilder.setBackgroundDrawable(
            getDrawable(R.drawable.bg_screenshot_header)
        )
            // the footer view type is left out of the capture
            .setIgnoredViewTypes(listOf(5))
            .setBorderPadding(screenshotPadding)
            .setFirstDecorationBuilder(::screenshotHeaderDrawer)
            .setFirstDecorationViewType(
                appContext.resources.getInteger(R.integer.winnings_view_multiple_integer_id) + 1
            )
            .setOnFirstDecorationPostDraw(1) {
                if (it is WinningsHeaderView) {
                    it.playAnimations()
                }
            }
            .build()
    }

    /**
     * Supplies the image view drawn as the capture's first decoration, sized to its image.
     */
    private fun screenshotHeaderDrawer(): View {
        val header = ImageView(appContext)
        header.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        header.setImageResource(R.drawable.screenshot_header)
        return header
    }

    override fun onResume() {
        // A new subscription is made on every resume and handed to the pause disposables, so
        // repeated resume and pause cycles pile up no listeners.
        screenshotInterceptor.interceptRelay
            .subscribe { sendEffect(WinningsViewEffect.CaptureView) }
            .disposeOnPause()
    }

    fun bindToolbarClicks(observable: Observable<JaldavexSimpleToolbarClickEvent>) {
        addDisposable(
            observable
                .subscribe { clickEvent ->
                    when (clickEvent) {
                        JaldavexSimpleToolbarClickEvent.CloseClick -> validateWinnings()
                        JaldavexSimpleToolbarClickEvent.ShareClick -> sendEffect(WinningsViewEffect.Share)
                    }.exhaustive
                }
        )
    }

    fun onValidateClick() {
        validateWinnings()
    }

    /**
     * buttonTriggered only decides which analytics event is sent; the capture and share steps are
     * the same either way.
     */
    fun onShare(buttonTriggered: Boolean, view: RecyclerView) {
        // The share icon stays hidden and the progress shows until onScreenshotReady or
        // onScreenshotError puts them back.
        updateState {
            it.copy(
                toolbarViewState = it.toolbarViewState.copy(
                    isShareVisible = false,
                    isProgressVisible = true
                )
            )
        }
        sharingScreenHelper.share { capturer.capture(view) }.subscribe(
            onScreenshotReady,
            onScreenshotError
        ).disposeOnPause()
        // The event is tracked as soon as sharing starts, whether or not the capture succeeds.
        analyticsManager.trackPostDigestShareEvent(
            if (buttonTriggered) {
                PostDigestShareEvent.Cta
            } else {
                PostDigestShareEvent.Screenshot
            }
        )
    }

    fun onClose() {
        validateWinnings()
    }

    private val onScreenshotReady = Consumer<Intent> { intent ->
        sendEffect(WinningsViewEffect.OpenShareActivity(intent))
        updateState {
            it.copy(
                toolbarViewState = it.toolbarViewState.copy(
                    isShareVisible = true,
                    isProgressVisible = false
                )
            )
        }
    }

    /**
     * On error the toolbar is restored before the Close effect is sent.
     */
    private val onScreenshotError = Consumer<Throwable> { throwable ->
        exceptionLogger.log(throwable)
        updateState {
            it.copy(
                toolbarViewState = it.toolbarViewState.copy(
                    isShareVisible = true,
                    isProgressVisible = false
                )
            )
        }
        sendEffect(WinningsViewEffect.Close)
    }

    private fun validateWinnings() {
        // The count is read from the repository again, not from the view state, with null counting
        // as 0. For example, wonBets 4 plus 3 bets gives 7. This happens before finishLoading is
        // called.
        ratingAppPreferences.wonBets = ratingAppPreferences.wonBets + (
            winningsManager.getWinnings()?.bets?.size ?: 0
            )
        ratingAppPreferences.sessionRated = true
        winningsManager.finishLoading()
        // Removes the shared image file. This call also forces sharingScreenHelper to be created.
        sharingScreenHelper.deleteFile()
        sendEffect(WinningsViewEffect.Back)
    }

    interface ViewModelFactory : ViewModelSupplier<WinningsViewModel>

    // The state updates above read the current state as `it`.
    private val WinningsViewState.it get() = this

    private fun Disposable.disposeOnPause() = addToPauseDisposables()

    // The collaborators' members under the names this view model calls them by.
    private val MediaStoreObserver.interceptRelay get() = changes
    private fun BettingSlipTracker.trackPostDigestShareEvent(event: PostDigestShareEvent) = trackShare(event)
    private var RatingAppPreferences.wonBets
        get() = getWonBets()
        set(value) = setWonBets(value)
    private var RatingAppPreferences.sessionRated
        get() = isSessionRated()
        set(value) = setSessionRated(value)
    private fun ItemDecorationBuilder.setBackgroundDrawable(drawable: Drawable) = setDrawable(drawable)
    private fun ItemDecorationBuilder.setIgnoredViewTypes(viewTypes: List<Int>) = setItemTypeFilter(viewTypes)
    private fun ItemDecorationBuilder.setBorderPadding(padding: Rect) = setRect(padding)
    private fun ItemDecorationBuilder.setFirstDecorationBuilder(drawer: () -> View) = setItemDrawer(drawer)
    private fun ItemDecorationBuilder.setFirstDecorationViewType(viewType: Int) = setItemType(viewType)
    private fun ItemDecorationBuilder.setOnFirstDecorationPostDraw(viewType: Int, onDrawn: (View) -> Unit) =
        addPostDrawApplier(viewType, onDrawn)
}
