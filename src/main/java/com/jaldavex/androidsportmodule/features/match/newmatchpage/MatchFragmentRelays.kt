package com.jaldavex.androidsportmodule.features.match.newmatchpage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.Relay
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import rx.lifecycle.RxFragment

/**
 * Feeds this relay from [source] while [fragment] is started: the source is asked for on each
 * start (so what it reads, e.g. a view model, may be created late) and dropped on stop.
 */
internal fun <T, R : Relay<T>> R.bindRelayToFragment(fragment: RxFragment, source: () -> Observable<T>): R {
    val relay = this
    fragment.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_START) {
                source().compose(fragment.bindUntilEvent<T>(FragmentEvent.STOP)).subscribe(relay)
            }
        }
    })
    return relay
}
