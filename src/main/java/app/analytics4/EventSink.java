/*
 * Declares a sink that subscribes to two RxJava Observable streams, one of DataEvent and one of
 * Event, and nests a two-value Channel enum.
 */
package app.analytics4;

import io.reactivex.Observable;

public interface EventSink<T> {

    void subscribeEvents(Observable<DataEvent> eventProvider);

    void subscribeUpdates(Observable<Event> updateProvider);

    enum Channel {
        LOG,
        NOTIFICATION,
    }
}
