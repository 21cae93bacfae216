/*
 * Scrolling and animation-timing helpers for RecyclerView. betterSmoothScrollToPosition shortens
 * long smooth scrolls on a LinearLayoutManager by first jumping near the target, then posting the
 * smooth scroll so it runs after the jump. runAfterAnimation waits for the longest item animator
 * duration, with the wait bound to the view.
 */
@file:JvmName("RecyclerViewKt")

package com.jaldavex.sdk.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun RecyclerView.betterSmoothScrollToPosition(position: Int, jumpOffset: Int = 10) {
    layoutManager?.let {
        when (it) {
            is LinearLayoutManager -> {
                // jump first to at most jumpOffset items away from the target
                val topItem = it.findFirstVisibleItemPosition()
                val delta = topItem - position
                // Example with jumpOffset 10: if the first visible item is 50 and the target is 5,
                // delta is 45, so the list jumps to 15 and smooth-scrolls the last 10 items.
                // Within 10 items no jump is made.
                val firstScroll = when {
                    delta > jumpOffset -> position + jumpOffset
                    delta < -jumpOffset -> position - jumpOffset
                    else -> topItem
                }
                if (firstScroll != topItem) {
                    it.scrollToPosition(firstScroll)
                }
                // after the jump finished, scroll to real position
                post { scrollToPositionSafely(position) }
            }
            else -> smoothScrollToPosition(position)
        }
    }
}

fun RecyclerView.scrollToPositionSafely(position: Int) {
    smoothScrollToPosition(position)
}

fun RecyclerView.getMaxAnimationDuration(): Long {
    // With no item animator, every duration is 0, so the timer in runAfterAnimation fires at once.
    return maxOf(
        itemAnimator?.addDuration ?: 0L,
        itemAnimator?.removeDuration ?: 0L,
        itemAnimator?.changeDuration ?: 0L,
        itemAnimator?.moveDuration ?: 0L
    )
}

fun RecyclerView.runAfterAnimation(action: Runnable): Disposable {
    return Completable
        .timer(getMaxAnimationDuration(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .compose(RxLifecycleAndroid.bindView<Any>(this))
        .subscribe {
            action.run()
        }
}
