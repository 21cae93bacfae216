/*
 * An empty match page with one button. Each tap is pushed into a relay and exposed as an
 * observable bound to this view through RxLifecycle, so the stream completes for subscribers once
 * the view detaches.
 */
package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldavex.sdk.extension.discardDisposable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import app.ui.binding2.RoundedButtonBinding
import io.reactivex.Observable

class MatchEmptyView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributes, defStyle) {

    private val binding = RoundedButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A PublishRelay delivers only to subscribers present at the moment of the tap; taps made
     * before anyone subscribes are dropped.
     */
    private val _emptyMatchPageClickRelay: PublishRelay<Unit> = PublishRelay.create()

    val emptyMatchPageClickRelay: Observable<Unit> = _emptyMatchPageClickRelay
        .compose<Unit>(RxLifecycleAndroid.bindView<Unit>(this))

    init {
        binding.matchEmptyViewButton.clicks()
            .subscribe { _emptyMatchPageClickRelay.accept(Unit) }
            .discardDisposable()
    }
}

private val RoundedButtonBinding.matchEmptyViewButton get() = button
