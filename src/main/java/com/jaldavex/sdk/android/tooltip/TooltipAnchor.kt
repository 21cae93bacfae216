package com.jaldavex.sdk.android.tooltip

import android.graphics.Rect
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Anchor a tooltip is attached to.
 */
interface TooltipAnchor {

    /**
     * Target [Rect].
     */
    val rect: Rect

    /**
     * Signal for the tooltip dismiss. Never completes by default.
     */
    val dismissSignal: Completable
        get() = Completable.never()

    /**
     * Vertical scroll deltas of the anchor. Empty by default.
     */
    val scrollDeltas: Observable<Int>
        get() = Observable.empty()
}
