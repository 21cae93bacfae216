/*
 * Turns bottom sheet events into view effects and keeps the slide offset as view state. It expands
 * the sheet 100 ms after creation. Its auto-collapse flag decides whether a collapse or hide
 * closes the activity or snaps the sheet back open.
 */
package com.jaldavex.sport.ui.widget

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sport.ui.widget.BottomSheetActivityViewEffect.CloseBottomSheet
import com.jaldavex.sport.ui.widget.BottomSheetActivityViewEffect.CollapseBottomSheet
import com.jaldavex.sport.ui.widget.BottomSheetActivityViewEffect.ExpandBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

internal class BottomSheetActivityViewModel(
    appContext: Context
) : ActivityBaseViewModel<BottomSheetActivityViewState, BottomSheetActivityViewEffect>(
    appContext = appContext,
    initialViewState = BottomSheetActivityViewState()
) {
    private var isAutoCollapseEnabled = true

    init {
        // Expands the sheet 100 ms after the view model is created. The subscription is registered
        // through addDisposable.
        Completable.timer(INIT_EXPAND_BOTTOM_SHEET_DELAY, TimeUnit.MILLISECONDS)
            .subscribe {
                sendEffect(ExpandBottomSheet)
            }.addDisposable()
    }

    fun closeBottomSheet() {
        sendEffect(CloseBottomSheet)
    }

    fun setAutoCollapseEnabled(enabled: Boolean) {
        isAutoCollapseEnabled = enabled
    }

    /**
     * Only an expanded sheet reacts to back. In any other state the press is ignored.
     */
    fun handleBackPressed(bottomSheetBehaviorState: Int) {
        if (bottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
            sendEffect(CollapseBottomSheet)
        }
    }

    fun onSlide(slideOffset: Float) {
        updateState {
            copy(slidingAlpha = slideOffset)
        }
    }

    fun onStateChanged(newState: Int) {
        // With auto-collapse on, COLLAPSED or HIDDEN closes the activity and drags are left alone.
        // With it off, those states and drags re-expand the sheet. HALF_EXPANDED always
        // re-expands. EXPANDED, SETTLING and other states send nothing.
        val event = when (newState) {
            BottomSheetBehavior.STATE_HIDDEN,
            BottomSheetBehavior.STATE_COLLAPSED -> {
                if (isAutoCollapseEnabled) {
                    CloseBottomSheet
                } else {
                    ExpandBottomSheet
                }
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (isAutoCollapseEnabled) {
                    return
                } else {
                    ExpandBottomSheet
                }
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> ExpandBottomSheet
            else -> return
        }
        sendEffect(event)
    }

    companion object {
        private const val INIT_EXPAND_BOTTOM_SHEET_DELAY = 100L
    }
}
