/*
 * Supplies fixed build and site settings through AppConfiguration, plus a map of tracking strings
 * built once from the app's resources. The public constructor fills the constants through the
 * private one, stores the Context, then builds the map, so the map reflects the locale current at
 * construction. Several getters forward to getPlatformKey, getProductName or the stored fields, so
 * changing one of those changes the values that forward to it.
 */
package app.config2;

import android.content.Context;
import android.content.res.Configuration;

import app.format.DateFormatter;
import app.format.LocaleManager;

import configuration.AppConfiguration;

import java.util.HashMap;
import java.util.Map;

import sport.android.betclic.pt.R;

public class AppConfig implements AppConfiguration {

    private final String environment;
    private final String buildNumber;
    private final int siteId;
    private final String version;
    private final String clientName;
    private final String appId;

    private Context context;
    private Map<String, String> trackingParams;

    /**
     * Sets the build constants; the public constructor chains here so every final field is set
     * before anything else runs.
     */
    private AppConfig() {
        this.environment = "prod";
        this.buildNumber = "1";
        this.siteId = 457460;
        this.version = "5.36.0";
        this.clientName = "SportAcmebetPt";
        this.appId = "AcmebetPtAndroidApp";
    }

    public AppConfig(Context context) {
        this();
        // Must come before buildTrackingParams, which reads context to load strings; swapping
        // these two lines would leave context null there.
        this.context = context;
        this.trackingParams = buildTrackingParams();
    }

    private Map<String, String> buildTrackingParams() {

        Map<String, String> trackingParams = new HashMap<>();

        // Works on a copy so that setting the locale below does not change the Context's own
        // configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());

        configuration.setLocale(LocaleManager.getCurrentLocale());

        // A context created from the locale-adjusted copy resolves the string in that locale
        // rather than the device default.
        String today = context.createConfigurationContext(configuration).getResources().getString(R.string.today);

        String tomorrow = context.createConfigurationContext(configuration).getResources().getString(R.string.tomorrow);

        // The localized word is passed through DateFormatter.quote and followed by " HH:mm"; the
        // tomorrow entry has the same shape.
        trackingParams.put("sport_event_today", String.format(LocaleManager.getCurrentLocale(), "%s HH:mm", DateFormatter.quote(today)));

        trackingParams.put("sport_event_tomorrow", String.format(LocaleManager.getCurrentLocale(), "%s HH:mm", DateFormatter.quote(tomorrow)));

        trackingParams.put("sport_event_ended_later", "dd/MM/yyyy HH':'mm");

        trackingParams.put("sport_event_later", "dd/MM/yyyy");

        trackingParams.put("today", today);

        trackingParams.put("tomorrow", tomorrow);

        return trackingParams;
    }

    @Override
    public String getPlatformKey() {
        return "ANDROIDAPP_ACMEBET.PT";
    }

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Returns the map built in the constructor itself, not a copy, so a change one caller makes is
     * seen by every later caller.
     */
    @Override
    public Map<String, String> getTrackingParams() {
        return trackingParams;
    }

    @Override
    public String getDomain() {
        return "ACMEBET.PT";
    }

    @Override
    public int getSiteId() {
        return siteId;
    }

    @Override
    public String getEnvironment() {
        return environment;
    }

    @Override
    public String getClientName() {
        return clientName;
    }

    @Override
    public String getProductName() {
        return "sport";
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    /**
     * Parses the build number string, so "1" gives 1; a non-numeric build number would throw
     * NumberFormatException.
     */
    @Override
    public int getAppVersionCode() {
        return Integer.parseInt(buildNumber);
    }

    @Override
    public String getAppVersion() {
        return version;
    }

    @Override
    public String getChannelId() {
        return getPlatformKey();
    }

    @Override
    public String getUniverseId() {
        return getProductName();
    }

    @Override
    public String getBackOfficeChannelName() {
        return getPlatformKey();
    }

    @Override
    public String getBackOfficeUniverseName() {
        return getProductName();
    }

    @Override
    public String getBackOfficeApplicationName() {
        return appId;
    }
}
