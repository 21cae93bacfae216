package com.jaldavex.streaming.pip

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PictureInPictureManager @Inject constructor() {

    companion object {
        /**
         * Event id 0 marks the initial state; Stopped(0) is never delayed.
         */
        private val INITIAL_STATE = PictureInPictureState.Stopped(0)
    }

    private val stateSubject = BehaviorRelay.create<PictureInPictureState>()
    var state: PictureInPictureState = INITIAL_STATE
        private set
    /**
     * state is written inside switchMap, so it only changes while stateRelay has a subscriber, once
     * per subscriber. Repeated equal states, such as Running(5) twice, are dropped.
     */
    val stateRelay: Observable<PictureInPictureState> = stateSubject
        .switchMap { newState ->
            state = newState
            // A stop for a real event is emitted late, so that a new picture in picture is not opened right after it.
            if (newState is PictureInPictureState.Stopped && newState.eventId != 0L) {
                Observable
                    .just(newState)
                    .delay(2000, TimeUnit.MILLISECONDS)
            } else {
                Observable.just(newState)
            }
        }
        .startWith(INITIAL_STATE)
        .distinctUntilChanged()

    private val requestCloseSubject = PublishRelay.create<Unit>()
    val requestCloseRelay: Observable<Unit> = requestCloseSubject

    private val stopRequestSubject = PublishRelay.create<Long>()
    val stopRequestRelay: Observable<Long> = stopRequestSubject

    private val eventIdChangedSubject = PublishRelay.create<Long>()
    val eventIdChangedRelay: Observable<Long> = eventIdChangedSubject

    fun getRunningEventId(): Long? {
        // Null unless the last processed state is Running.
        return (state as? PictureInPictureState.Running)?.eventId
    }

    fun isRunning(): Boolean {
        return state is PictureInPictureState.Running
    }

    fun requestStop(eventId: Long) {
        stopRequestSubject.accept(eventId)
    }

    fun requestClose() {
        requestCloseSubject.accept(Unit)
    }

    fun setState(newState: PictureInPictureState) {
        stateSubject.accept(newState)
    }

    fun setEventId(eventId: Long) {
        eventIdChangedSubject.accept(eventId)
    }
}
