package appversion;

import config.ConfigurationProvider;

/** Checks the app's version against the configuration; the component builds it (nothing calls that builder). */
public class AppVersionChecker {
    private final ConfigurationProvider configurationProvider;
    private final String appVersion;

    public AppVersionChecker(ConfigurationProvider configurationProvider, String appVersion) {
        this.configurationProvider = configurationProvider;
        this.appVersion = appVersion;
    }
}
