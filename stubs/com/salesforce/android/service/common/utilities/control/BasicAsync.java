// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class BasicAsync<T> implements Async<T> {
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private T result;
    private Throwable error;
    private boolean done;

    public static <T> BasicAsync<T> create() {
        return new BasicAsync<>();
    }

    public static <T> BasicAsync<T> immediate(T result) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setResult(result);
        return async;
    }

    public synchronized BasicAsync<T> setResult(T value) {
        if (!done) {
            done = true;
            result = value;
            for (ResultHandler<? super T> handler : resultHandlers) {
                handler.handleResult(this, value);
            }
        }
        return this;
    }

    public synchronized BasicAsync<T> setError(Throwable throwable) {
        if (!done) {
            done = true;
            error = throwable;
        }
        return this;
    }

    @Override
    public synchronized Async<T> onResult(ResultHandler<? super T> handler) {
        if (done && error == null) {
            handler.handleResult(this, result);
        } else if (!done) {
            resultHandlers.add(handler);
        }
        return this;
    }
}
