/*
 * Callback contract with one method for each toolbar type, each method receiving a non-null
 * toolbar instance.
 */
package app.toolbar;

import androidx.annotation.NonNull;

import com.jaldavex.toolbar.JaldavexSimpleToolbar;
import com.jaldavex.toolbar.JaldavexToolbar;

public interface ToolbarListener {
    void onSimpleToolbarReady(@NonNull JaldavexSimpleToolbar jaldavexSimpleToolbar);

    void onToolbarReady(@NonNull JaldavexToolbar jaldavexToolbar);
}
