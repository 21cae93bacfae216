/*
 * Injects dependencies into a given ContentCenterActivity instance.
 */
package app.contentcenter.inject;

import com.jaldavex.content_center.ui.ContentCenterActivity;

public interface ContentCenterInjector {
    void inject(ContentCenterActivity contentCenterActivity);
}
