package app.toolbar

import android.view.View

/**
 * Returns the [ToolbarListener] provided by the application.
 *
 * @receiver View whose application context provides the toolbar dependencies
 * @return [ToolbarListener]
 */
val View.requireToolbar: ToolbarListener
    get(): ToolbarListener = (context.applicationContext as ToolbarProvider).getToolbarListener()
