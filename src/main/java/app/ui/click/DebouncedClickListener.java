/*
 * Forwards a click to onSingleClick, then ignores further clicks until the posted reset runs.
 */
package app.ui.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so one click blocks every DebouncedClickListener instance, not just this one.
     */
    static boolean clickEnabled = true;

    private static final Runnable resetClickRunnable = () -> clickEnabled = true;

    @Override
    public final void onClick(View view) {
        if (clickEnabled) {
            clickEnabled = false;
            view.post(resetClickRunnable);
            onSingleClick(view);
        }
    }

    public abstract void onSingleClick(View view);
}
