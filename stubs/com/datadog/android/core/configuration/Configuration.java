// Stand-in for the Datadog SDK's Configuration (com.datadoghq:dd-sdk-android 1.x is not served by Maven Central).
// It only holds what the app chose; nothing is uploaded.
package com.datadog.android.core.configuration;

import com.datadog.android.rum.tracking.ViewTrackingStrategy;

public final class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;
    public final ViewTrackingStrategy viewTrackingStrategy;
    public final boolean trackInteractions;
    public final boolean trackLongTasks;

    private Configuration(Builder builder) {
        logsEnabled = builder.logsEnabled;
        tracesEnabled = builder.tracesEnabled;
        crashReportsEnabled = builder.crashReportsEnabled;
        rumEnabled = builder.rumEnabled;
        viewTrackingStrategy = builder.viewTrackingStrategy;
        trackInteractions = builder.trackInteractions;
        trackLongTasks = builder.trackLongTasks;
    }

    public static final class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;
        private ViewTrackingStrategy viewTrackingStrategy;
        private boolean trackInteractions;
        private boolean trackLongTasks;

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        /**
         * The stub keeps this and the two settings below even when rumEnabled is false, while the
         * Datadog SDK's builder ignores RUM settings, with a logged warning, when RUM is off.
         */
        public Builder useViewTrackingStrategy(ViewTrackingStrategy strategy) {
            viewTrackingStrategy = strategy;
            return this;
        }

        public Builder trackInteractions() {
            trackInteractions = true;
            return this;
        }

        public Builder trackLongTasks() {
            trackLongTasks = true;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }

    /** The configuration of one feature, as the features receive it at initialisation. */
    public abstract static class Feature {
        public static final class CrashReport extends Feature {
        }

        public static final class Logs extends Feature {
        }

        public static final class Tracing extends Feature {
        }
    }
}
