/*
 * Exposes a non-null ToolbarListener that callers deliver toolbars to.
 */
package app.toolbar;

import androidx.annotation.NonNull;

public interface ToolbarProvider {
    @NonNull
    ToolbarListener getToolbarListener();
}
