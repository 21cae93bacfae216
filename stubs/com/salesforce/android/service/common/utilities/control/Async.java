// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.service.common.utilities.control;

/** A result that comes later: handlers run once it is set (at once if it is already there); an error runs none. */
public interface Async<T> {
    Async<T> onResult(ResultHandler<? super T> handler);

    interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }
}
