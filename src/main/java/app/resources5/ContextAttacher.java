/*
 * Single-method callback contract for implementers that receive an Android Context.
 */
package app.resources5;

import android.content.Context;

public interface ContextAttacher {
    void attachContext(Context context);
}
