/*
 * Wires a RecyclerView to the back-to-top feature. A scroll listener feeds the manager and the
 * button's view model, and a binder scrolls smoothly to position 0 on each back-to-top request.
 * The first fragment pause destroys that binder.
 */
package com.jaldavex.sdk.backtotop

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.R
import com.jaldavex.sdk.extension.betterSmoothScrollToPosition
import com.jaldavex.sdk.extension.discardDisposable
import com.trello.rxlifecycle3.android.FragmentEvent
import rx.lifecycle.RxFragment
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * While this subscription lives, back-to-top stays observed, which canShowBackToTop depends on.
 */
internal fun subscribeScrollToTop(backToTopManager: BackToTopManager, scrollToTop: () -> Unit): Disposable =
    backToTopManager.observeBackToTop().subscribe {
        scrollToTop()
    }

// No check is performed here.
private fun throwIfWrongLifecycleState(lifecycle: Lifecycle) {}

/**
 * Extension that binds the back to top behavior to your RecyclerView.
 */
fun RecyclerView.bindBackToTop(
    backToTopManager: BackToTopManager,
    fragment: RxFragment,
    view: BackToTopButtonView = fragment.requireActivity().findViewById<BackToTopButtonView>(R.id.backToTopButton)!!
): RecyclerView.OnScrollListener {
    throwIfWrongLifecycleState(fragment.lifecycle)

    val backToTopThresholdBottom =
        view.context.resources.getDimension(R.dimen.backToTopVisibilityThresholdBottom)

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The page counts as scrollable once it has moved away from the top.
            backToTopManager.setCurrentPageIsScrollable(recyclerView.computeVerticalScrollOffset() > 0)

            val scrollOffset = computeVerticalScrollOffset()
            val scrollHeight = computeVerticalScrollRange()
            val scrollExtent = computeVerticalScrollExtent()

            // Offset 1800, extent 1000, threshold 200 and range 3000 give 3000/3000 = 1, so the
            // bottom counts as reached a little before the real end.
            val reachedTheBottom =
                (scrollOffset + scrollExtent + backToTopThresholdBottom) / scrollHeight >= 1
            // True once the list has scrolled at least one view height, for example 1800 px in a
            // 1000 px tall view.
            val minScrollToShow = scrollOffset / measuredHeight.toFloat() >= 1f

            // Shows when scrolling up or near the bottom past that distance, and hides when
            // scrolling down or back within one height of the top. Otherwise, such as a dy of 0
            // mid-list, the state is left as it is.
            if ((reachedTheBottom || dy < 0) && minScrollToShow) {
                view.viewModel.updateVisibility(true, true)
            } else if (dy > 0 || !minScrollToShow) {
                view.viewModel.updateVisibility(false, true)
            }
        }
    }

    val backToTopBinder =
        BackToTopBinder(
            backToTopManager,
            { betterSmoothScrollToPosition(0) },
            { addOnScrollListener(scrollListener) },
            { removeOnScrollListener(scrollListener) }
        )
    backToTopBinder.bind()

    // Only the first PAUSE event is taken. On it, or on an error, the binder is destroyed, so this
    // binder never rebinds, even after resume.
    fragment.lifecycle()
        .skipWhile { it != FragmentEvent.PAUSE }
        .firstOrError()
        .subscribe({
            backToTopBinder.destroy()
        }, {
            Timber.e(it)
            backToTopBinder.destroy()
        })
        .discardDisposable()

    return scrollListener
}
