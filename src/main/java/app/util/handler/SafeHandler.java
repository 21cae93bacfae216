/*
 * Handler that runs on the given HandlerThread's looper. It catches any Exception thrown while
 * dispatching a message and logs it as a LogCrash instead of letting it propagate.
 */
package app.util.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.event.LogCrash;

import app.logging.AppLogger;

public class SafeHandler extends Handler {
    public SafeHandler(HandlerThread handlerThread) {
        super(handlerThread.getLooper());
    }

    public void dispatchMessage(Message message) {
        try {
            super.dispatchMessage(message);
        } catch (Exception e) {
            AppLogger.log(new LogCrash(e));
        }
    }
}
