/*
 * Fans events out to sinks: at construction each sink subscribes to serialized views of two
 * PublishSubjects, one for Event and one for DataEvent. Events posted with no subscriber are
 * dropped, not replayed.
 */
package app.analytics4

import io.reactivex.subjects.PublishSubject

abstract class BaseTracker(
    private val trackers: Set<EventSink<*>>,
) {

    private val eventSubject = PublishSubject.create<Event>()

    private val dataEventSubject = PublishSubject.create<DataEvent>()

    init {
        trackers.forEach {
            it.subscribeUpdates(eventSubject.serialize())
            it.subscribeEvents(dataEventSubject.serialize())
        }
    }

    protected fun postEvent(event: Event) {
        eventSubject.onNext(event)
    }

    protected fun postDataEvent(event: DataEvent) {
        dataEventSubject.onNext(event)
    }
}
