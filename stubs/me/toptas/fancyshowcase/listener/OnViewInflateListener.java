// Stand-in for FancyShowCaseView's OnViewInflateListener (me.toptas.fancyshowcase; not served by Maven Central).
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
