// Stand-in for the Datadog SDK's logger (com.datadoghq:dd-sdk-android is not served by Maven Central).
// It keeps the attributes and writes to logcat when asked; it sends nothing to a server.
package com.datadog.android.log;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Logger {
    private final String serviceName;
    private final boolean logcatLogsEnabled;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    private Logger(String serviceName, boolean logcatLogsEnabled) {
        this.serviceName = serviceName;
        this.logcatLogsEnabled = logcatLogsEnabled;
    }

    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void addAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void log(int priority, String message, Throwable throwable) {
        if (logcatLogsEnabled) {
            Log.println(priority, serviceName, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    public static final class Builder {
        private String serviceName = "";
        private boolean logcatLogsEnabled;

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder setLogcatLogsEnabled(boolean enabled) {
            this.logcatLogsEnabled = enabled;
            return this;
        }

        /**
         * The flag is dropped because this stub only writes to logcat, while the Datadog logger,
         * with this flag on, also sends each log to Datadog.
         */
        public Builder setDatadogLogsEnabled(boolean enabled) {
            return this;
        }

        public Logger build() {
            return new Logger(serviceName, logcatLogsEnabled);
        }
    }
}
