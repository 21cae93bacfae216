/*
 * A callback interface with six methods, each taking an Activity or a Context at a lifecycle-named
 * point; onActivityViewBound also receives a View.
 */
package com.jaldavex.toolbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface ToolbarListener {
    void onActivityCreated(Activity activity);
    void onContextCreated(Context context);
    
    void onContextStarted(Context context);
    
    void onActivityViewBound(Activity activity, View view);
    
    void onContextStopped(Context context);
    
    void onActivityDestroyed(Activity activity);
}
