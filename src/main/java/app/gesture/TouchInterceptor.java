package app.gesture;

import android.view.MotionEvent;

import app.function.l_2;

/**
 * Both methods take the same MotionEvent and handler pair and return a boolean.
 */
public interface TouchInterceptor {
    boolean consumeTouch(MotionEvent motionEvent, l_2<? super MotionEvent, Boolean> handler);

    boolean interceptTouch(MotionEvent motionEvent, l_2<? super MotionEvent, Boolean> handler);
}
