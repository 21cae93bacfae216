package configuration;

import java.util.Map;

/**
 * The identity of the app build (one per build: app.config2.AppConfig), read by the start, the web
 * views and the DI modules.
 */
public interface AppConfiguration {

    String getPlatformKey();

    String getBuildNumber();

    Map<String, String> getTrackingParams();

    String getDomain();

    int getSiteId();

    String getEnvironment();

    String getClientName();

    String getProductName();

    String getVersion();

    String getAppId();

    int getAppVersionCode();

    String getAppVersion();

    String getChannelId();

    String getUniverseId();

    String getBackOfficeChannelName();

    String getBackOfficeUniverseName();

    String getBackOfficeApplicationName();
}
