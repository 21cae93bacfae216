/*
 * Exposes, through getInjector2, the injector that fills a ContentCenterActivity.
 */
package app.contentcenter.inject;

public interface ContentCenterComponent {
    ContentCenterInjector getInjector2();
}
